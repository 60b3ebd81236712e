package memory.animals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

/**
 * Game state lives in static fields, while views and animation records hang off mostCurrent.
 * Handlers are static and reach per-activity objects only through mostCurrent.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static boolean _memoryflippingcards = false;
    public static boolean _memoryrevealingnumber = false;
    public static boolean _endgameflag = false;
    public static int _memorycardnumber = 0;
    public static int _memorypossiblepairs = 0;
    public static int _memorygridsize = 0;
    public static int _memorymatchsize = 0;
    public static int _memorymultiplyer = 0;
    public static float _memorycardwidth = 0.0F;
    public static float _memorycardheight = 0.0F;
    public static int[] _memoryanswer = null;
    public static int _memorycorrectanswers = 0;
    public static int _memorywronganswers = 0;
    public static int _tmroffset = 0;
    public static int _gametype = 0;
    public static int _memory = 0;
    public static int _quick_pick = 0;
    public static int _sequence = 0;
    public static int _guess_added = 0;
    public static String _memorypreffix = "";
    public static int _memorydummycard = 0;
    public static int _memoryshrinkmax = 0;
    public static int _answerstatus = 0;
    public static int _correct = 0;
    public static int _incorrect = 0;
    public static int _sequencescore = 0;
    public static int _sequencemisses = 0;
    public static float _spinshrinkoffset = 0.0F;
    public static float _spinrotateoffset = 0.0F;
    public static float _spinlocateoffset = 0.0F;
    public static int _spinframes = 0;
    public static int _spinmax = 0;
    public static boolean _spinshrink = false;
    public static int _swipe_left = 0;
    public static int _swipe_right = 0;
    public static int _swipe_up = 0;
    public static int _swipe_down = 0;
    public static boolean _playsound = false;
    public static int _gametime = 0;
    public static int _playerscore = 0;
    public static float _screenx = 0.0F;
    public static float _screeny = 0.0F;
    public static float _scale = 0.0F;
    public AdViewWrapper _adview1 = null;
    public _memoryflipdata[] _memoryflip = null;
    public _memorygamedata _memorydata = null;
    public CanvasWrapper.BitmapWrapper _bmpcardimage1 = null;
    public CanvasWrapper.BitmapWrapper _bmpcardimage2 = null;
    public CanvasWrapper.BitmapWrapper _bmpcardimage3 = null;
    public CanvasWrapper.BitmapWrapper _bmpflipimage1 = null;
    public CanvasWrapper.BitmapWrapper _bmpflipimage2 = null;
    public CanvasWrapper.BitmapWrapper _bmpflipimage3 = null;
    public CanvasWrapper.BitmapWrapper _bmpclearcard = null;
    public CanvasWrapper.BitmapWrapper[] _bmpmaincharacter = null;
    public ImageViewWrapper[][] _imvmemory = (ImageViewWrapper[][]) null;
    public ImageViewWrapper[] _imvclearcard = null;
    public ImageViewWrapper[] _imvdriveoff = null;
    public ImageViewWrapper _imvmaincharacter = null;
    public ImageViewWrapper _imvendimage = null;
    public CanvasWrapper.BitmapWrapper _bmpmemorycard = null;
    public _anmmemorydata[] _anmmemory = null;
    public _anmmemorydata[] _anmdriveoff = null;
    public _anmmemorydata[] _anmmaincharacter = null;
    public _anmmemorydata _anmendcharacter = null;
    public LabelWrapper[] _lblmemory = null;
    public LabelWrapper[][] _lblcount = (LabelWrapper[][]) null;
    public LabelWrapper _lblmemorybg = null;
    public BitmapLibrary _bmpextendchar1 = null;
    public BitmapLibrary _bmpextendchar2 = null;
    public _quickpickdata _quickpick = null;
    public _sequencegamedata _sequencedata = null;
    public _guessinfodata _guessdata = null;
    public _spindata[] _anmspin = null;
    public BitmapLibrary _bmpext = null;
    public _suckimagedata _suckimage = null;
    public _anmpaneldata[] _anmpanel = null;
    public PanelWrapper _pnlmain = null;
    public PanelWrapper _pnlmemory = null;
    public ButtonWrapper _btnplay = null;
    public ButtonWrapper _btnexit = null;
    public LabelWrapper _lblmemoryscore = null;
    public ButtonWrapper _btngridsize = null;
    public ButtonWrapper _btnexitmemory = null;
    public ButtonWrapper _btnmatchsize = null;
    public ButtonWrapper _btnquickpick = null;
    public ButtonWrapper _btnqp_matchsize = null;
    public ButtonWrapper _btnqp_mode = null;
    public ButtonWrapper _btnwazumbi = null;
    public ImageViewWrapper _imvsound = null;
    public ImageViewWrapper _imvgamesound = null;
    public LabelWrapper _lblmain = null;
    public ButtonWrapper _btnsequence = null;
    public ButtonWrapper _btnsequence_matchsize = null;
    public ButtonWrapper _btnsequence_mode = null;
    public PanelWrapper _pnlinfo = null;
    public LabelWrapper _lblinfo = null;
    public LabelWrapper[] _lblscvtitle = null;

    /**
     * This resets every static and rebuilds every view wrapper on mostCurrent. It must run after
     * mostCurrent is assigned and before any event handler reads these fields, or they dereference
     * null.
     */
    public static String _globals() throws Exception {
        main.mostCurrent._adview1 = new AdViewWrapper();
        // Three flip records, three answer slots and three clear-card, drive-off and label
        // wrappers match the largest match size, 3.
        main.mostCurrent._memoryflip = new _memoryflipdata[3];
        int flipCount = main.mostCurrent._memoryflip.length;
        for (int index = 0; index < flipCount; index++) {
            main.mostCurrent._memoryflip[index] = new _memoryflipdata();
        }
        main.mostCurrent._memorydata = new _memorygamedata();
        main.mostCurrent._bmpcardimage1 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpcardimage2 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpcardimage3 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpflipimage1 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpflipimage2 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpflipimage3 = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpclearcard = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._bmpmaincharacter = new CanvasWrapper.BitmapWrapper[7];
        int characterCount = main.mostCurrent._bmpmaincharacter.length;
        for (int index = 0; index < characterCount; index++) {
            main.mostCurrent._bmpmaincharacter[index] = new CanvasWrapper.BitmapWrapper();
        }
        _memoryflippingcards = false;
        _memoryrevealingnumber = false;
        _endgameflag = false;
        _memorycardnumber = 0;
        _memorypossiblepairs = 0;
        _memorygridsize = 0;
        _memorymatchsize = 0;
        _memorymultiplyer = 0;
        _memorycardwidth = 0.0F;
        _memorycardheight = 0.0F;
        // The 8x8 view grid, the 8x8 count labels and the 64 animation records are sized for the
        // largest grid that _guessadded_startnextround allows.
        main.mostCurrent._imvmemory = new ImageViewWrapper[8][];
        int memoryRows = main.mostCurrent._imvmemory.length;
        for (int row = 0; row < memoryRows; row++) {
            main.mostCurrent._imvmemory[row] = new ImageViewWrapper[8];
            for (int col = 0; col < 8; col++) {
                main.mostCurrent._imvmemory[row][col] = new ImageViewWrapper();
            }
        }
        main.mostCurrent._imvclearcard = new ImageViewWrapper[3];
        int clearCardCount = main.mostCurrent._imvclearcard.length;
        for (int index = 0; index < clearCardCount; index++) {
            main.mostCurrent._imvclearcard[index] = new ImageViewWrapper();
        }
        main.mostCurrent._imvdriveoff = new ImageViewWrapper[3];
        int driveOffCount = main.mostCurrent._imvdriveoff.length;
        for (int index = 0; index < driveOffCount; index++) {
            main.mostCurrent._imvdriveoff[index] = new ImageViewWrapper();
        }
        main.mostCurrent._imvmaincharacter = new ImageViewWrapper();
        main.mostCurrent._imvendimage = new ImageViewWrapper();
        main.mostCurrent._bmpmemorycard = new CanvasWrapper.BitmapWrapper();
        main.mostCurrent._anmmemory = new _anmmemorydata[64];
        int anmMemoryCount = main.mostCurrent._anmmemory.length;
        for (int index = 0; index < anmMemoryCount; index++) {
            main.mostCurrent._anmmemory[index] = new _anmmemorydata();
        }
        main.mostCurrent._anmdriveoff = new _anmmemorydata[3];
        int anmDriveOffCount = main.mostCurrent._anmdriveoff.length;
        for (int index = 0; index < anmDriveOffCount; index++) {
            main.mostCurrent._anmdriveoff[index] = new _anmmemorydata();
        }
        main.mostCurrent._anmmaincharacter = new _anmmemorydata[2];
        int anmCharacterCount = main.mostCurrent._anmmaincharacter.length;
        for (int index = 0; index < anmCharacterCount; index++) {
            main.mostCurrent._anmmaincharacter[index] = new _anmmemorydata();
        }
        main.mostCurrent._anmendcharacter = new _anmmemorydata();
        main.mostCurrent._lblmemory = new LabelWrapper[3];
        int memoryLabelCount = main.mostCurrent._lblmemory.length;
        for (int index = 0; index < memoryLabelCount; index++) {
            main.mostCurrent._lblmemory[index] = new LabelWrapper();
        }
        main.mostCurrent._lblcount = new LabelWrapper[8][];
        int countRows = main.mostCurrent._lblcount.length;
        for (int row = 0; row < countRows; row++) {
            main.mostCurrent._lblcount[row] = new LabelWrapper[8];
            for (int col = 0; col < 8; col++) {
                main.mostCurrent._lblcount[row][col] = new LabelWrapper();
            }
        }
        // The answer slots start at 0, not at the -999 empty marker that _imvmemory_click tests
        // for.
        _memoryanswer = new int[3];
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        main.mostCurrent._lblmemorybg = new LabelWrapper();
        _tmroffset = 0;
        _gametype = 0;
        _memory = 0;
        _quick_pick = 0;
        _sequence = 0;
        _guess_added = 0;
        _memorypreffix = "";
        _memorydummycard = 0;
        _memoryshrinkmax = 0;
        main.mostCurrent._bmpextendchar1 = new BitmapLibrary();
        main.mostCurrent._bmpextendchar2 = new BitmapLibrary();
        _answerstatus = 0;
        _correct = 0;
        _incorrect = 0;
        main.mostCurrent._quickpick = new _quickpickdata();
        _sequencescore = 0;
        _sequencemisses = 0;
        main.mostCurrent._sequencedata = new _sequencegamedata();
        main.mostCurrent._guessdata = new _guessinfodata();
        _spinshrinkoffset = 0.0F;
        _spinrotateoffset = 0.0F;
        _spinlocateoffset = 0.0F;
        _spinframes = 0;
        _spinmax = 0;
        _spinshrink = false;
        main.mostCurrent._anmspin = new _spindata[36];
        int spinCount = main.mostCurrent._anmspin.length;
        for (int index = 0; index < spinCount; index++) {
            main.mostCurrent._anmspin[index] = new _spindata();
        }
        main.mostCurrent._bmpext = new BitmapLibrary();
        main.mostCurrent._suckimage = new _suckimagedata();
        main.mostCurrent._anmpanel = new _anmpaneldata[2];
        int panelCount = main.mostCurrent._anmpanel.length;
        for (int index = 0; index < panelCount; index++) {
            main.mostCurrent._anmpanel[index] = new _anmpaneldata();
        }
        _swipe_left = 0;
        _swipe_right = 0;
        _swipe_up = 0;
        _swipe_down = 0;
        _playsound = false;
        _gametime = 0;
        _playerscore = 0;
        _screenx = 0.0F;
        _screeny = 0.0F;
        _scale = 0.0F;
        main.mostCurrent._pnlmain = new PanelWrapper();
        main.mostCurrent._pnlmemory = new PanelWrapper();
        main.mostCurrent._btnplay = new ButtonWrapper();
        main.mostCurrent._btnexit = new ButtonWrapper();
        main.mostCurrent._lblmemoryscore = new LabelWrapper();
        main.mostCurrent._btngridsize = new ButtonWrapper();
        main.mostCurrent._btnexitmemory = new ButtonWrapper();
        main.mostCurrent._btnmatchsize = new ButtonWrapper();
        main.mostCurrent._btnquickpick = new ButtonWrapper();
        main.mostCurrent._btnqp_matchsize = new ButtonWrapper();
        main.mostCurrent._btnqp_mode = new ButtonWrapper();
        main.mostCurrent._btnwazumbi = new ButtonWrapper();
        main.mostCurrent._imvsound = new ImageViewWrapper();
        main.mostCurrent._imvgamesound = new ImageViewWrapper();
        main.mostCurrent._lblmain = new LabelWrapper();
        main.mostCurrent._btnsequence = new ButtonWrapper();
        main.mostCurrent._btnsequence_matchsize = new ButtonWrapper();
        main.mostCurrent._btnsequence_mode = new ButtonWrapper();
        main.mostCurrent._pnlinfo = new PanelWrapper();
        main.mostCurrent._lblinfo = new LabelWrapper();
        main.mostCurrent._lblscvtitle = new LabelWrapper[4];
        int titleCount = main.mostCurrent._lblscvtitle.length;
        for (int index = 0; index < titleCount; index++) {
            main.mostCurrent._lblscvtitle[index] = new LabelWrapper();
        }
        main.mostCurrent._lblscvinstructions = new LabelWrapper[4];
        int instructionCount = main.mostCurrent._lblscvinstructions.length;
        for (int index = 0; index < instructionCount; index++) {
            main.mostCurrent._lblscvinstructions[index] = new LabelWrapper();
        }
        main.mostCurrent._scvinfo = new ScrollViewWrapper();
        main.mostCurrent._btninfoexit = new ButtonWrapper();
        main.mostCurrent._btninfo = new ButtonWrapper();
        main.mostCurrent._btnguessadded = new ButtonWrapper();
        main.mostCurrent._btnguessaddedmode = new ButtonWrapper();
        main.mostCurrent._btnguessaddedstrikes = new ButtonWrapper();
        return "";
    }

    public static String _guessadded_startnextround() throws Exception {
        // The board holds at most 64 animals, so the game ends when another batch of matchSize
        // would not fit. For example, with matchSize 3 the game ends once 61 have been added.
        if (mostCurrent._guessdata.totalAdded >= 64 - mostCurrent._guessdata.matchSize) {
            _endguessadded_game("You found all the animals! Play again?", "Yippee!");
        } else {
            // Grow the grid every time a full grid's worth of correct answers is reached
            if (_memorycorrectanswers % _memorygridsize == 0 && _memorygridsize < 8) {
                _memorygridsize++;
                // reseed is set only when the grid actually grows.
                mostCurrent._guessdata.reseed = true;
                // Larger grids add more animals per round: 2 at sizes 5 and 6, 3 at sizes 7 and 8.
                // Below 5, matchSize keeps its current value.
                if (_memorygridsize == 5 || _memorygridsize == 6) {
                    mostCurrent._guessdata.matchSize = 2;
                }
                if (_memorygridsize == 7 || _memorygridsize == 8) {
                    mostCurrent._guessdata.matchSize = 3;
                }
            }
            // Msgbox2 is modal. The round starts only on the positive "Go!" response. Any other
            // result returns with nothing started, and the grid growth above remains in effect.
            int result = mostCurrent._guessdata.matchSize == 1
                    ? Common.Msgbox2("One new animal will be added.", "Ready?", "Go!", "", "",
                    (Bitmap) Common.Null, mostCurrent.activityBA)
                    : Common.Msgbox2(BA.NumberToString(mostCurrent._guessdata.matchSize) + " new animals will be added.",
                    "Ready?", "Go!", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
            if (result == DialogResponse.POSITIVE) {
                mostCurrent._suckimage.mode = 1;
                mostCurrent._suckimage.direction = -1;
                // The delay counter is reloaded to its maximum so every round waits the same
                // length of time before the countdown proceeds.
                mostCurrent._guessdata.delayCount = mostCurrent._guessdata.delayMax;
                mostCurrent._lblmemorybg.setLeft(0);
                mostCurrent._lblmemorybg.setVisible(true);
                // All three guess images move to _screenx, the right edge of the screen. Three
                // slots cover the largest matchSize, 3.
                for (int index = 0; index <= 2; index++) {
                    mostCurrent._guessdata.imvGuess[index].setLeft((int) _screenx);
                }
                _startcountdownguessadded();
                return "";
            }
        }
        return "";
    }

    /**
     * Both sound icons share one toggle, so tapping either one flips _playsound for the whole app.
     */
    public static String _imvgamesound_click() throws Exception {
        _togglesound();
        return "";
    }

    public static String _imvmemory_click() throws Exception {
        ImageViewWrapper wrapper = new ImageViewWrapper();
        wrapper.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        // _gametype picks the handler. Any value other than _sequence or _guess_added runs the
        // classic flip-and-match logic below.
        if (_gametype == _sequence) {
            _checksequence(wrapper);
        } else if (_gametype == _guess_added) {
            _checkguessadded(wrapper);
        } else {
            // This logs the first answer slot on every tap, which is -999 while it is empty.
            Common.Log(BA.NumberToString(_memoryanswer[0]));
            // Taps are ignored while a quick-pick flip is starting or a completed set is still
            // flipping, so no answer slot is overwritten mid-animation.
            if (!mostCurrent._quickpick.beginFlip && !_memoryflippingcards) {
                _memoryrevealingnumber = true;
                int answerSlot;
                int startFlip;
                // -999 marks an answer slot that has not been filled yet
                if (_memoryanswer[0] == -999) {
                    answerSlot = 0;
                    startFlip = 1;
                } else if (_memorymatchsize == 2) {
                    // With pairs, a tap whose tag equals the imvBugIndex recorded for the first
                    // answer starts no flip, so the same value cannot fill both slots. Any other
                    // tap fills slot 1, completes the pair and sets _memoryflippingcards, which
                    // stops this handler until that flag is cleared.
                    if (!wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[0]].imvBugIndex)) {
                        _memoryflippingcards = true;
                        answerSlot = 1;
                        startFlip = 1;
                    } else {
                        answerSlot = 0;
                        startFlip = 0;
                    }
                } else if (_memorymatchsize == 3) {
                    if (_memoryanswer[1] == -999) {
                        answerSlot = 1;
                        startFlip = 1;
                    } else if (!wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[0]].imvBugIndex)
                            && !wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[1]].imvBugIndex)) {
                        _memoryflippingcards = true;
                        answerSlot = 2;
                        startFlip = 1;
                    } else {
                        answerSlot = 0;
                        startFlip = 0;
                    }
                } else {
                    answerSlot = 0;
                    startFlip = 0;
                }
                if (startFlip != 0) {
                    // The tag is read as a number and used as an index into _anmmemory, which has
                    // 64 entries, one per cell of the largest 8x8 grid. A tag outside 0..63
                    // throws.
                    _memoryanswer[answerSlot] = mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].imvBugIndex;
                    // tempData is 1-based, so a card stays distinguishable from the 0 default. For
                    // example, the second pick of a triple stores slot 1 as tempData 2.
                    mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].tempData = answerSlot + 1;
                    answerSlot++;
                    // _memorycardnumber counts the cards picked this round: 1 after the first, up
                    // to the match size.
                    _memorycardnumber = answerSlot;
                    wrapper.BringToFront();
                    if (_playsound) {
                        _mdpswipe.Play();
                    }
                    // The animation restarts from frame 0 in mode 0 and only runs once active is
                    // set and the flip timer is enabled. Set those three fields before the timer
                    // starts.
                    mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].anmFrameIndex = 0;
                    mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].mode = 0;
                    mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].active = true;
                    _tmrmemoryflip.setEnabled(true);
                }
            }
        }
        return "";
    }

    public static String _imvsound_click() throws Exception {
        _togglesound();
        return "";
    }
}
