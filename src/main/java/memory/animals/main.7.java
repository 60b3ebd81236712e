package memory.animals;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import java.util.Arrays;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static Phone _phonedata = null;
    public static MediaPlayerWrapper _mdpclick = null;
    public static MediaPlayerWrapper _mdpclick2 = null;
    public static MediaPlayerWrapper _mdpswipe = null;
    public static MediaPlayerWrapper _mdptada = null;
    public static MediaPlayerWrapper _mdpcorrect = null;
    public static MediaPlayerWrapper _mdpincorrect = null;
    public static MediaPlayerWrapper _mdpboing = null;
    public static MediaPlayerWrapper _mdpbloop = null;
    public static MediaPlayerWrapper _mdpchink = null;
    public static Timer _tmrtimer = null;
    public static Timer _tmrsolvepuzzle = null;
    public static Timer _tmrprogresscircle = null;
    public static Timer _tmrmoveslider = null;
    public static Timer _tmrwingamedelay = null;
    public static Timer _tmrclearcard = null;
    public static Timer _tmrdriveoff = null;
    public static Timer _tmrmaincharacter = null;
    public static Timer _tmrendimage = null;
    public static Timer _tmranimatepanel = null;
    public static Timer _tmrmemoryflipbackdelay = null;
    public static Timer _tmrclearmemorypairdelay = null;
    public static Timer _tmrmemoryflip = null;
    public static Timer _tmrendmemory = null;
    public static Timer _tmrmemoryshrinkcard = null;
    public static Timer _tmrqp_countdown = null;
    public static Timer _tmrqp_flip = null;
    public static Timer _tmrsequenceshake = null;
    public static Timer _tmrshakedelay = null;
    public static Timer _tmrguessdelay = null;
    public static Timer _tmrguessadded_suckimage = null;
    public static Timer _tmraddnewguessdelay = null;
    public static Timer _tmrspin = null;
    public static Timer _tmrsuck = null;
    public static boolean _memoryflippingcards = false;
    public static boolean _memoryrevealingnumber = false;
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
    public static int _memory = 0;
    public static int _quick_pick = 0;
    public static int _sequence = 0;
    public static int _guess_added = 0;
    public static String _memorypreffix = "";
    public static int _memorydummycard = 0;
    public static float _spinrotateoffset = 0.0F;
    public static int _spinframes = 0;
    public static int _spinmax = 0;
    public static boolean _spinshrink = false;
    public static int _swipe_left = 0;
    public static int _swipe_right = 0;
    public static int _swipe_up = 0;
    public static int _swipe_down = 0;
    public static boolean _playsound = false;
    public static float _screenx = 0.0F;
    public static float _screeny = 0.0F;
    public static float _scale = 0.0F;
    public ImageViewWrapper[][] _imvmemory = null;
    public _anmmemorydata[] _anmmemory = null;
    public _guessinfodata _guessdata = null;
    public _suckimagedata _suckimage = null;

    /**
     * Every player must already exist from _process_globals. The second argument to Initialize2 is
     * the event name prefix.
     */
    public static String _initsounds() throws Exception {
        _mdpclick.Initialize2(processBA, "mdpClick");
        _mdpclick.Load(File.getDirAssets(), "bark-3.mp3");
        _mdpchink.Initialize2(processBA, "mdpChink");
        _mdpchink.Load(File.getDirAssets(), "Cloink3.mp3");
        _mdpclick2.Initialize2(processBA, "mdpClick2");
        _mdpclick2.Load(File.getDirAssets(), "click02.mp3");
        _mdptada.Initialize2(processBA, "mdpTade");
        _mdptada.Load(File.getDirAssets(), "bark-4.mp3");
        _mdpcorrect.Initialize2(processBA, "mdpCorrect");
        _mdpcorrect.Load(File.getDirAssets(), "bark-2.mp3");
        _mdpincorrect.Initialize2(processBA, "mdpIncorrect");
        _mdpincorrect.Load(File.getDirAssets(), "whimper6.mp3");
        _mdpswipe.Initialize2(processBA, "mdpSwipe");
        _mdpswipe.Load(File.getDirAssets(), "swipe-card2.wav");
        _mdpboing.Initialize2(processBA, "mdpBoing");
        _mdpboing.Load(File.getDirAssets(), "boingboing.mp3");
        _mdpbloop.Initialize2(processBA, "mdpBloop");
        _mdpbloop.Load(File.getDirAssets(), "BLOOP.wav");
        return "";
    }

    public static String _initspin(int memoryIndex) throws Exception {
        // Claim the first free spin slot for the given card and start the spin timer.
        for (int spinIndex = 0; spinIndex <= _spinmax; spinIndex++) {
            if (!mostCurrent._anmspin[spinIndex].active) {
                mostCurrent._anmspin[spinIndex].active = true;
                mostCurrent._anmspin[spinIndex].indexX = (int) mostCurrent._anmmemory[memoryIndex].oX;
                mostCurrent._anmspin[spinIndex].indexY = (int) mostCurrent._anmmemory[memoryIndex].oY;
                mostCurrent._anmspin[spinIndex].anmFrameIndex = 0;
                mostCurrent._anmspin[spinIndex].rAngle = _spinrotateoffset;
                ImageViewWrapper card = mostCurrent._imvmemory[mostCurrent._anmspin[spinIndex].indexX][mostCurrent._anmspin[spinIndex].indexY];
                // The first rotation by _spinrotateoffset is applied at once, before the timer's
                // first tick.
                card.setBitmap(mostCurrent._bmpext.rotateBitmap(card.getBitmap(), _spinrotateoffset));
                _tmrspin.setEnabled(true);
                break;
            }
        }
        return "";
    }

    public static String _initspindata() throws Exception {
        // The timer is only initialised here. _initspin enables it when a spin starts.
        _tmrspin.Initialize(processBA, "tmrSpin", 50L);
        _spinshrink = true;
        _spinrotateoffset = 90.0F;
        _spinframes = 8;
        // _spinmax is the last slot index, not a count.
        _spinmax = 35;
        return "";
    }

    public static String _initstaticdata() throws Exception {
        // _scale is 1/32 of the layout width and serves as the unit for grid margins and offsets.
        _scale = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width / 32.0);
        _screenx = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
        _screeny = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
        // Leave room for the ad banner on taller screens.
        if (_screeny > 800.0F) {
            _screeny -= (float) Common.DipToCurrent(50);
        }
        mostCurrent._anmpanel[0].active = false;
        mostCurrent._anmpanel[1].active = false;
        // Swipe directions are -1 or +1 along each axis, and the game mode ids run from 0 to 3.
        _swipe_left = -1;
        _swipe_right = 1;
        _swipe_up = -1;
        _swipe_down = 1;
        _memory = 0;
        _quick_pick = 1;
        _sequence = 2;
        _guess_added = 3;
        _playsound = true;
        mostCurrent._adview1.Initialize(mostCurrent.activityBA, "Ad", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The 320 by 50 dip banner is centred horizontally in the bottom 50 dip. On screens 800 or
        // less high, that strip is not subtracted from _screeny.
        mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),
                (int) (_screenx / 2.0 - Common.DipToCurrent(160)), (int) (_screeny - Common.DipToCurrent(50)),
                Common.DipToCurrent(320), Common.DipToCurrent(50));
        _tmrtimer.Initialize(processBA, "tmrTimer", 1000L);
        _initsounds();
        _inittimers();
        _initmainpanel();
        _initmemorypanel();
        _initinfopanel();
        _initmemorydata();
        _initquickpickdata();
        _initsequencedata();
        _initspindata();
        _initguessadded();
        _displayad(true);
        return "";
    }

    public static String _inittimers() throws Exception {
        // 5 ms ticks drive the panel animation.
        _tmranimatepanel.Initialize(processBA, "tmrAnimatePanel", 5L);
        return "";
    }

    /**
     * This only creates the objects. Each timer and player gets its interval or sound later, so
     * this must run before _initsounds and the timer setup.
     */
    public static String _process_globals() throws Exception {
        _phonedata = new Phone();
        _mdpclick = new MediaPlayerWrapper();
        _mdpclick2 = new MediaPlayerWrapper();
        _mdpswipe = new MediaPlayerWrapper();
        _mdptada = new MediaPlayerWrapper();
        _mdpcorrect = new MediaPlayerWrapper();
        _mdpincorrect = new MediaPlayerWrapper();
        _mdpboing = new MediaPlayerWrapper();
        _mdpbloop = new MediaPlayerWrapper();
        _mdpchink = new MediaPlayerWrapper();
        _tmrtimer = new Timer();
        _tmrsolvepuzzle = new Timer();
        _tmrprogresscircle = new Timer();
        _tmrmoveslider = new Timer();
        _tmrwingamedelay = new Timer();
        _tmrclearcard = new Timer();
        _tmrdriveoff = new Timer();
        _tmrmaincharacter = new Timer();
        _tmrendimage = new Timer();
        _tmranimatepanel = new Timer();
        _tmrmemoryflipbackdelay = new Timer();
        _tmrclearmemorypairdelay = new Timer();
        _tmrmemoryflip = new Timer();
        _tmrendmemory = new Timer();
        _tmrmemoryshrinkcard = new Timer();
        _tmrqp_countdown = new Timer();
        _tmrqp_flip = new Timer();
        _tmrsequenceshake = new Timer();
        _tmrshakedelay = new Timer();
        _tmrguessdelay = new Timer();
        _tmrguessadded_suckimage = new Timer();
        _tmraddnewguessdelay = new Timer();
        _tmrspin = new Timer();
        _tmrsuck = new Timer();
        return "";
    }

    public static String _seedguessadded() throws Exception {
        main.mostCurrent._suckimage.frameIndex = 0;
        float cellSize = (float) ((double) (_screenx - _scale) / _memorygridsize);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        // The starting size is one frame's share of the card plus 1, so it is never zero. Example:
        // a card 154 wide with maxFrames 10 starts 16.4 wide, and newX 8.2 puts it centred in its
        // cell.
        main.mostCurrent._suckimage.offsetX = (float) ((double) (cellSize - Common.DipToCurrent(1))
                / main.mostCurrent._suckimage.maxFrames + 1.0);
        // Card width and height are set before the grid loop because the centring of shrunken
        // cards below reads them.
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        if (_screeny <= 500.0F) {
            main.mostCurrent._suckimage.offsetY = (float) ((0.75 * cellSize - Common.DipToCurrent(1))
                    / main.mostCurrent._suckimage.maxFrames + 1.0);
            _memorycardheight = (float) (0.75 * cellSize - Common.DipToCurrent(1));
        } else {
            main.mostCurrent._suckimage.offsetY = (float) ((double) (cellSize - Common.DipToCurrent(1))
                    / main.mostCurrent._suckimage.maxFrames + 1.0);
            _memorycardheight = cellSize - Common.DipToCurrent(1);
        }
        main.mostCurrent._suckimage.newX = (float) (main.mostCurrent._suckimage.offsetX / 2.0);
        main.mostCurrent._suckimage.newY = (float) (main.mostCurrent._suckimage.offsetY / 2.0);
        // Cards are stored row-major in an 8-wide array: index = row * 8 + column.
        for (int column = 0; column <= _memorygridsize - 1; column++) {
            for (int row = 0; row <= _memorygridsize - 1; row++) {
                int cardIndex = row * 8 + column;
                Common.Log(BA.NumberToString(main.mostCurrent._guessdata.current[cardIndex]));
                // -1 marks an empty cell. Its view is cleared and parked just past the right edge.
                if (main.mostCurrent._guessdata.current[cardIndex] == -1) {
                    main.mostCurrent._anmmemory[cardIndex].active = false;
                    main.mostCurrent._anmmemory[cardIndex].answer = -1;
                    main.mostCurrent._imvmemory[column][row].setBitmap((Bitmap) Common.Null);
                    main.mostCurrent._imvmemory[column][row].setLeft((int) _screenx);
                } else {
                    main.mostCurrent._anmmemory[cardIndex].oX = column;
                    main.mostCurrent._anmmemory[cardIndex].oY = row;
                    main.mostCurrent._anmmemory[cardIndex].l = left;
                    main.mostCurrent._anmmemory[cardIndex].t = top;
                    main.mostCurrent._anmmemory[cardIndex].active = true;
                    main.mostCurrent._anmmemory[cardIndex].anmFrameIndex = 0;
                    main.mostCurrent._anmmemory[cardIndex].mode = 0;
                    main.mostCurrent._anmmemory[cardIndex].answer = main.mostCurrent._guessdata.current[cardIndex];
                    main.mostCurrent._anmmemory[cardIndex].tempData = -999;
                    main.mostCurrent._imvmemory[column][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                            _memorypreffix + BA.NumberToString(main.mostCurrent._guessdata.current[cardIndex]) + ".png")
                            .getObject());
                    // Mode 0 starts each card small and centred in its cell. Any other mode places
                    // it at full size.
                    if (main.mostCurrent._suckimage.mode == 0) {
                        main.mostCurrent._imvmemory[column][row].setWidth((int) main.mostCurrent._suckimage.offsetX);
                        main.mostCurrent._imvmemory[column][row].setHeight((int) main.mostCurrent._suckimage.offsetY);
                        main.mostCurrent._imvmemory[column][row]
                                .setLeft((int) (left + _memorycardwidth / 2.0 - main.mostCurrent._suckimage.newX));
                        main.mostCurrent._imvmemory[column][row]
                                .setTop((int) (top + _memorycardheight / 2.0 - main.mostCurrent._suckimage.newY));
                    } else {
                        main.mostCurrent._imvmemory[column][row].setWidth((int) _memorycardwidth);
                        main.mostCurrent._imvmemory[column][row].setHeight((int) _memorycardheight);
                        main.mostCurrent._imvmemory[column][row].setLeft((int) left);
                        main.mostCurrent._imvmemory[column][row].setTop((int) top);
                    }
                    main.mostCurrent._imvmemory[column][row].BringToFront();
                    main.mostCurrent._imvmemory[column][row].setVisible(true);
                    main.mostCurrent._anmmemory[cardIndex].imageOffset = (float) (main.mostCurrent._imvmemory[column][row]
                            .getLeft() + main.mostCurrent._imvmemory[column][row].getWidth() / 2.0);
                    main.mostCurrent._anmmemory[cardIndex].frameOffset = (float) ((double) main.mostCurrent._imvmemory[column][row]
                            .getWidth() / main.mostCurrent._anmmemory[cardIndex].anmFrames);
                }
                top += cellSize;
            }
            top = (float) (4.5 * _scale);
            left += cellSize;
        }
        // Three guess views are sized like the cards and parked off screen.
        for (int guessIndex = 0; guessIndex <= 2; guessIndex++) {
            main.mostCurrent._guessdata.imvGuess[guessIndex].setWidth((int) _memorycardwidth);
            main.mostCurrent._guessdata.imvGuess[guessIndex].setHeight((int) _memorycardheight);
            main.mostCurrent._guessdata.imvGuess[guessIndex].setLeft((int) _screenx);
        }
        // A reseed only rebuilds the layout. Scores, the sound and the suck-image timer are left
        // untouched.
        if (!main.mostCurrent._guessdata.reseed) {
            _memorycorrectanswers = 0;
            _memorywronganswers = 0;
            if (_playsound) {
                _mdpbloop.Play();
            }
            _tmrguessadded_suckimage.setEnabled(true);
        }
        return "";
    }

    public static String _seedmemory() throws Exception {
        mostCurrent._lblmemorybg.setLeft(0);
        mostCurrent._lblmemorybg.BringToFront();
        mostCurrent._lblmemorybg.setVisible(true);
        _clearmemorydata();
        // Every slot below starts inactive, whatever its previous state.
        _tmroffset = 1;
        _memorymatchsize = mostCurrent._memorydata.matchSize;
        _memorygridsize = mostCurrent._memorydata.gridSize;
        int[] gridDimensions = _setgriddimensions();
        mostCurrent._quickpick.beginFlip = false;
        int gridSize = mostCurrent._memorydata.gridSize;
        int pairCount = gridDimensions[0];
        _memorydummycard = gridDimensions[1];
        // 64 entries cover the largest 8 by 8 grid. The row * 8 + column indexing also needs
        // gridSize to be at most 8.
        int[] cardValues = new int[64];
        String[] cardTexts = new String[64];
        Arrays.fill(cardTexts, "");
        // Each value appears once per matching card (pairs or triples).
        for (int value = 0; value <= pairCount - 1; value++) {
            cardValues[value] = value + 1;
            cardValues[value + pairCount] = value + 1;
            if (_memorymatchsize == 3) {
                cardValues[pairCount * 2 + value] = value + 1;
            }
        }
        _memoryrevealingnumber = false;
        _memoryflippingcards = false;
        _tmrclearmemorypairdelay.setEnabled(false);
        _tmrmemoryflipbackdelay.setEnabled(false);
        _tmrmemoryflip.setEnabled(false);
        // -999 marks an empty pick. There are three slots so that a whole triple can be held.
        _memoryanswer[0] = -999;
        _memoryanswer[1] = -999;
        _memoryanswer[2] = -999;
        _memorymultiplyer = pairCount;
        _memorypossiblepairs = pairCount;
        _shufflememory(cardValues, pairCount * 2);
        // Cells share the width minus one _scale of margin. Example: width 640 gives _scale 20,
        // and with gridSize 4 the cellSize is (640 - 20) / 4 = 155, starting at left 10 + 1 dip
        // and top 90.
        float cellSize = (float) ((double) (_screenx - _scale) / gridSize);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        int cardIndex = 0;
        // slotIndex is matched against _memorydummycard to find the one empty slot. cardIndex
        // walks cardValues and skips that slot.
        int slotIndex = 0;
        // Cards are laid out column by column. top advances per row and resets per column, while
        // left advances per column. So cardValues are dealt in column order even though _anmmemory
        // is indexed row-major.
        for (int column = 0; column <= gridSize - 1; column++) {
            for (int row = 0; row <= gridSize - 1; row++) {
                mostCurrent._anmmemory[row * 8 + column].active = false;
                mostCurrent._anmmemory[row * 8 + column].oX = column;
                mostCurrent._anmmemory[row * 8 + column].oY = row;
                mostCurrent._anmmemory[row * 8 + column].l = left;
                mostCurrent._anmmemory[row * 8 + column].t = top;
                // The dummy slot stays empty and is moved off screen.
                if (slotIndex == _memorydummycard) {
                    mostCurrent._anmmemory[row * 8 + column].answer = -1;
                    mostCurrent._anmmemory[row * 8 + column].answerText = BA.NumberToString(-1);
                    mostCurrent._imvmemory[column][row].setBitmap((Bitmap) Common.Null);
                    mostCurrent._imvmemory[column][row].setLeft((int) _screenx);
                } else {
                    mostCurrent._anmmemory[row * 8 + column].answer = cardValues[cardIndex];
                    mostCurrent._anmmemory[row * 8 + column].answerText = cardTexts[cardIndex];
                    mostCurrent._imvmemory[column][row].setBitmap(mostCurrent._bmpmemorycard.getObject());
                    mostCurrent._imvmemory[column][row].setLeft((int) left);
                }
                mostCurrent._imvmemory[column][row].setWidth((int) (cellSize - Common.DipToCurrent(1)));
                // On screens 500 or less high, measured after the ad strip is taken off, cards are
                // 0.75 of a cell tall. _seedguessadded uses the same rule and must stay in step
                // with it.
                if (_screeny <= 500.0F) {
                    mostCurrent._imvmemory[column][row].setHeight((int) (0.75 * cellSize - Common.DipToCurrent(1)));
                } else {
                    mostCurrent._imvmemory[column][row].setHeight((int) (cellSize - Common.DipToCurrent(1)));
                }
                mostCurrent._imvmemory[column][row].setTop((int) top);
                mostCurrent._imvmemory[column][row].BringToFront();
                // imageOffset is the card's horizontal centre and frameOffset its width per
                // animation frame. Both read the view back, so they must come after setLeft and
                // setWidth. For the dummy slot imageOffset lies off screen.
                mostCurrent._anmmemory[row * 8 + column].imageOffset = (float) (mostCurrent._imvmemory[column][row].getLeft()
                        + mostCurrent._imvmemory[column][row].getWidth() / 2.0);
                mostCurrent._anmmemory[row * 8 + column].frameOffset = (float) ((double) mostCurrent._imvmemory[column][row]
                        .getWidth() / mostCurrent._anmmemory[row * 8 + column].anmFrames);
                top += cellSize;
                // Once the dummy slot has been passed, slotIndex jumps to -999 so it can never
                // equal _memorydummycard again in a grid of at most 64 slots. cardIndex is not
                // advanced on the dummy, so the dummy uses up no card value.
                if (slotIndex == _memorydummycard) {
                    slotIndex = -999;
                } else {
                    cardIndex++;
                    slotIndex++;
                }
            }
            top = (float) (4.5 * _scale);
            left += cellSize;
        }
        _setdriveoffdimensions(cellSize);
        mostCurrent._imvendimage.setLeft((int) _screenx);
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        // Any match size other than 2 is labelled as triples.
        if (_memorymatchsize == 2) {
            mostCurrent._lblmemoryscore.setText("Tries: 0       Match Pairs");
        } else {
            mostCurrent._lblmemoryscore.setText("Tries: 0       Match Triples");
        }
        return "";
    }
}
