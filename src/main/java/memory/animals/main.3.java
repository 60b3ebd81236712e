package memory.animals;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    private static boolean processGlobalsRun = false;
    public static MediaPlayerWrapper _mdptada = null;
    public static MediaPlayerWrapper _mdpcorrect = null;
    public static MediaPlayerWrapper _mdpincorrect = null;
    public static Timer _tmrtimer = null;
    public static Timer _tmrsolvepuzzle = null;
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
    public static int _memorymatchsize = 0;
    public static float _memorycardwidth = 0.0F;
    public static int[] _memoryanswer = null;
    public static int _memorycorrectanswers = 0;
    public static int _memorywronganswers = 0;
    public static int _gametype = 0;
    public static int _memory = 0;
    public static int _quick_pick = 0;
    public static String _memorypreffix = "";
    public static int _answerstatus = 0;
    public static int _correct = 0;
    public static int _incorrect = 0;
    public static int _sequencescore = 0;
    public static int _sequencemisses = 0;
    public static float _spinshrinkoffset = 0.0F;
    public static float _spinlocateoffset = 0.0F;
    public static int _spinframes = 0;
    public static int _spinmax = 0;
    public static int _swipe_right = 0;
    public static boolean _playsound = false;
    public static int _gametime = 0;
    public static float _screenx = 0.0F;
    public static float _screeny = 0.0F;
    public static float _scale = 0.0F;
    public CanvasWrapper.BitmapWrapper _bmpmemorycard = null;
    public _anmmemorydata[] _anmmemory = null;
    public _quickpickdata _quickpick = null;

    // Decides whether the revealed cards form a match and reacts to the result.
    public static String _checkmemorypair() throws Exception {
        int matched;
        // A single card can only match in quick pick, against the target card's answer; in the
        // memory game it is never a match.
        if (_memorymatchsize == 1) {
            if (_gametype == _quick_pick
                    && mostCurrent._anmmemory[_memoryanswer[0]].answer == mostCurrent._quickpick.answer) {
                matched = 1;
            } else {
                matched = 0;
            }
        } else if (_memorymatchsize == 2) {
            // Pairs and triples need all picked cards to share an answer; quick pick also requires
            // that answer to be the target's.
            if (mostCurrent._anmmemory[_memoryanswer[0]].answer == mostCurrent._anmmemory[_memoryanswer[1]].answer) {
                if (_gametype == _memory) {
                    matched = 1;
                } else if (_gametype == _quick_pick
                        && mostCurrent._anmmemory[_memoryanswer[1]].answer == mostCurrent._quickpick.answer) {
                    matched = 1;
                } else {
                    matched = 0;
                }
            } else {
                matched = 0;
            }
        } else if (_memorymatchsize == 3
                && mostCurrent._anmmemory[_memoryanswer[0]].answer == mostCurrent._anmmemory[_memoryanswer[1]].answer
                && mostCurrent._anmmemory[_memoryanswer[1]].answer == mostCurrent._anmmemory[_memoryanswer[2]].answer) {
            if (_gametype == _memory) {
                matched = 1;
            } else if (_gametype == _quick_pick
                    && mostCurrent._anmmemory[_memoryanswer[2]].answer == mostCurrent._quickpick.answer) {
                matched = 1;
            } else {
                matched = 0;
            }
        } else {
            // Any other match size counts as no match.
            matched = 0;
        }
        if (matched != 0) {
            for (int index = 0; index <= _memorymatchsize - 1; index++) {
                _initdriveoff(index);
            }
            // Picking is unlocked right away on a match; on a miss it stays locked until the flip
            // back ends in _flipcard.
            _memoryflippingcards = false;
            _memorycorrectanswers++;
            _checkmemorymatchingpair();
            _tmrclearcard.setEnabled(true);
            _tmrdriveoff.setEnabled(true);
            _tmrtimer.setEnabled(false);
        } else {
            // Flip the revealed cards back over
            for (int index = 0; index <= _memorymatchsize - 1; index++) {
                // Mode 0 restarts the flip from its shrinking half, and active lets the flip timer
                // animate the card again.
                mostCurrent._anmmemory[_memoryanswer[index]].anmFrameIndex = 0;
                mostCurrent._anmmemory[_memoryanswer[index]].mode = 0;
                mostCurrent._anmmemory[_memoryanswer[index]].active = true;
            }
            _tmrmemoryflipbackdelay.setEnabled(true);
            _answerstatus = _incorrect;
            mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
            _tmrmaincharacter.setEnabled(true);
            if (_playsound) {
                _mdpincorrect.Play();
            }
        }
        // From here on, finished flips load the card back instead of the face.
        _memoryrevealingnumber = false;
        // Counts every attempt, matched or not, which is why the memory label shows it as tries.
        _memorywronganswers++;
        if (_gametype == _memory) {
            if (_memorymatchsize == 2) {
                mostCurrent._lblmemoryscore.setText("Tries: " + BA.NumberToString(_memorywronganswers)
                        + "       Match Pairs");
            } else {
                mostCurrent._lblmemoryscore.setText("Tries: " + BA.NumberToString(_memorywronganswers)
                        + "       Match Triples");
            }
        } else {
            // Adds the running count of correct answers rather than one; with two earlier matches
            // and this one the score rises by 3.
            mostCurrent._quickpick.currentMatchScore = mostCurrent._quickpick.currentMatchScore + _memorycorrectanswers;
            _updateqp_label();
        }
        return "";
    }

    public static String _checksequence(ImageViewWrapper card) throws Exception {
        // Taps are ignored while the board shakes or the tapped card is already spinning; the
        // score label below is refreshed either way.
        if (!mostCurrent._sequencedata.shaking
                && !mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].spinning) {
            // The image tag holds the card's index into _anmmemory.
            if (mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].answer
                    == mostCurrent._sequencedata.order[mostCurrent._sequencedata.orderIndex]) {
                mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].spinning = true;
                _initspin((int) BA.ObjectToNumber(card.getTag()));
                mostCurrent._sequencedata.orderIndex = mostCurrent._sequencedata.orderIndex + 1;
                // orderIndex reaching matchSize means the whole sequence was tapped; the score
                // then grows by its length.
                if (mostCurrent._sequencedata.orderIndex < mostCurrent._sequencedata.matchSize) {
                    if (_playsound) {
                        _mdpcorrect.Play();
                    }
                    _answerstatus = _correct;
                    mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
                    _tmrmaincharacter.setEnabled(true);
                } else {
                    mostCurrent._sequencedata.levelUp = true;
                    _sequencescore += mostCurrent._sequencedata.matchSize;
                    _beginendmemorygame();
                }
            } else {
                mostCurrent._sequencedata.levelUp = false;
                _sequencemisses++;
                if (_playsound) {
                    _mdpincorrect.Play();
                }
                // Only exactly the third miss ends a game, and only in mode 1, which the label
                // calls Marathon; in free play a miss just reseeds.
                if (_sequencemisses == 3 && mostCurrent._sequencedata.mode == 1) {
                    // Msgbox2 blocks until answered; POSITIVE is the first button.
                    int result = Common.Msgbox2("Your score is " + BA.NumberToString(_sequencescore) + ". Try again?",
                            "Oh No! Third miss", "Yes", "No", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                    if (result == DialogResponse.POSITIVE) {
                        mostCurrent._sequencedata.firstTime = true;
                        _clearmemorydata();
                        _seedsequence();
                    } else {
                        _displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
                        _displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
                    }
                } else {
                    int result = Common.Msgbox2("Wrong sequence!", "Oh no!", "Go", "", "", (Bitmap) Common.Null,
                            mostCurrent.activityBA);
                    if (result == DialogResponse.POSITIVE) {
                        _seedsequence();
                    }
                }
            }
        }
        if (mostCurrent._sequencedata.mode == 0) {
            mostCurrent._lblmemoryscore.setText("Score: " + BA.NumberToString(_sequencescore) + "  Misses: "
                    + BA.NumberToString(_sequencemisses) + "   Free Play");
        } else {
            mostCurrent._lblmemoryscore.setText("Score: " + BA.NumberToString(_sequencescore) + "  Misses: "
                    + BA.NumberToString(_sequencemisses) + "   Marathon");
        }
        return "";
    }

    public static String _clearmemorydata() throws Exception {
        for (int column = 0; column <= 7; column++) {
            for (int row = 0; row <= 7; row++) {
                // 2300 dip puts the view off screen.
                mostCurrent._imvmemory[column][row].setLeft(Common.DipToCurrent(2300));
                mostCurrent._imvmemory[column][row].setBitmap((Bitmap) Common.Null);
                // The image views are indexed [column][row] but card data by row * 8 + column;
                // column 2, row 3 is card 26. Keep both in step.
                mostCurrent._anmmemory[row * 8 + column].active = false;
                // An answer of -1 marks an empty slot.
                mostCurrent._anmmemory[row * 8 + column].answer = -1;
            }
        }
        // Three slots cover the largest selection, a triple.
        for (int index = 0; index <= 2; index++) {
            mostCurrent._imvclearcard[index].setLeft((int) _screenx);
            mostCurrent._imvdriveoff[index].setLeft((int) _screenx);
            mostCurrent._imvdriveoff[index].setBitmap((Bitmap) Common.Null);
            mostCurrent._anmdriveoff[index].active = false;
            mostCurrent._guessdata.imvGuess[index].setLeft((int) _screenx);
        }
        // A square of scale * 8 placed at the right edge, 50 dip above the bottom.
        mostCurrent._imvmaincharacter.setLeft((int) (_screenx - _scale * 8.0F));
        mostCurrent._imvmaincharacter.setTop((int) (_screeny - Common.DipToCurrent(50) - _scale * 8.0F));
        mostCurrent._imvmaincharacter.setWidth((int) (_scale * 8.0F));
        mostCurrent._imvmaincharacter.setHeight((int) (_scale * 8.0F));
        mostCurrent._imvmaincharacter.setBitmap(mostCurrent._bmpmaincharacter[0].getObject());
        mostCurrent._quickpick.imv.setBitmap((Bitmap) Common.Null);
        mostCurrent._quickpick.imv.setLeft((int) _screenx);
        mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
        return "";
    }

    public static String _clearspindata(float size) throws Exception {
        // Inclusive bound, so _anmspin needs _spinmax + 1 entries.
        for (int index = 0; index <= _spinmax; index++) {
            mostCurrent._anmspin[index].active = false;
        }
        // Dividing by frames + 2 leaves the image visible at the last frame: size 120 over 10
        // frames shrinks 10 per frame and stops at 20. The locate offset is half that so the image
        // shrinks about its centre.
        _spinshrinkoffset = (float) ((double) size / (_spinframes + 2));
        _spinlocateoffset = (float) (_spinshrinkoffset / 2.0);
        _tmrspin.setEnabled(false);
        return "";
    }

    /**
     * Sets every timer to the given state; false stops all of them, true would start all of them.
     */
    public static String _disabletimers(boolean enabled) throws Exception {
        _tmrtimer.setEnabled(enabled);
        _tmrsolvepuzzle.setEnabled(enabled);
        _tmrmoveslider.setEnabled(enabled);
        _tmrwingamedelay.setEnabled(enabled);
        _tmrclearcard.setEnabled(enabled);
        _tmrdriveoff.setEnabled(enabled);
        _tmrmaincharacter.setEnabled(enabled);
        _tmranimatepanel.setEnabled(enabled);
        _tmrendimage.setEnabled(enabled);
        _tmrmemoryflipbackdelay.setEnabled(enabled);
        _tmrclearmemorypairdelay.setEnabled(enabled);
        _tmrmemoryflip.setEnabled(enabled);
        _tmrendmemory.setEnabled(enabled);
        _tmrmemoryshrinkcard.setEnabled(enabled);
        _tmrqp_countdown.setEnabled(enabled);
        _tmrqp_flip.setEnabled(enabled);
        _tmrsequenceshake.setEnabled(enabled);
        _tmrshakedelay.setEnabled(enabled);
        _tmrspin.setEnabled(enabled);
        _tmrguessdelay.setEnabled(enabled);
        _tmrguessadded_suckimage.setEnabled(enabled);
        _tmraddnewguessdelay.setEnabled(enabled);
        _tmrsuck.setEnabled(enabled);
        return "";
    }

    public static String _displayad(boolean visible) throws Exception {
        mostCurrent._adview1.setVisible(visible);
        mostCurrent._adview1.setEnabled(visible);
        if (visible) {
            // A fresh ad is requested every time the ad is shown.
            mostCurrent._adview1.LoadAd();
            mostCurrent._adview1.BringToFront();
        }
        return "";
    }

    public static String _displaypanel(PanelWrapper panel, boolean visible, boolean showAd, boolean animate,
            int direction, int animOffset, int animMode, boolean randomBackground) throws Exception {
        // When animated, visibility is left to _animatepanel; enabled changes at once so a panel
        // being hidden stops taking touches.
        if (!animate) {
            panel.setVisible(visible);
        }
        panel.setEnabled(visible);
        if (visible) {
            if (animate) {
                _animatepanel(panel, direction, animOffset, animMode);
            } else {
                panel.setLeft(0);
            }
            if (randomBackground) {
                // Rnd's upper bound is exclusive, so this picks bg1.jpg to bg4.jpg.
                panel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                        "bg" + BA.NumberToString(Common.Rnd(1, 5)) + ".jpg").getObject());
            }
        } else if (animate) {
            _animatepanel(panel, direction, animOffset, animMode);
        } else {
            // Move the hidden panel off screen
            panel.setLeft(Common.DipToCurrent(2300));
        }
        // The ad follows the latest call, so when two panels are switched the second call decides
        // it.
        _displayad(showAd);
        return "";
    }

    public static String _endguessadded_game(String message, String title) throws Exception {
        int result = Common.Msgbox2(message, title, "Yes", "No", "", (Bitmap) Common.Null, mostCurrent.activityBA);
        if (result == DialogResponse.POSITIVE) {
            _clearmemorydata();
            _startnewguessadded();
        } else {
            _disabletimers(false);
            _displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
            _displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
        }
        return "";
    }

    public static String _endmemorygame() throws Exception {
        int result = Common.Msgbox2("Play again?", "Great job!", "Yes", "No", "", (Bitmap) Common.Null,
                mostCurrent.activityBA);
        if (result == DialogResponse.POSITIVE) {
            _seedmemory();
        } else {
            _displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
            _displaypanel(mostCurrent._pnlmain, true, false, true, _swipe_right, 0, 1, false);
        }
        return "";
    }

    public static String _endqp_game() throws Exception {
        if (_playsound) {
            _mdptada.Play();
        }
        int result = Common.Msgbox2("You found " + BA.NumberToString(mostCurrent._quickpick.currentMatchScore)
                + " matches. Great!", "Play Again?", "Yes", "No", "", (Bitmap) Common.Null,
                mostCurrent.activityBA);
        if (result == DialogResponse.POSITIVE) {
            _gametype = _quick_pick;
            mostCurrent._quickpick.currentMatchScore = 0;
            // The 60 seconds and the "1:00" text must be kept in agreement.
            _gametime = 60;
            mostCurrent._quickpick.QP_Time = "1:00";
            _seedquickpick();
        } else {
            _displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
            _displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
        }
        return "";
    }

    // Advances one frame of the card flip animation: shrink, swap the image, then grow back.
    public static String _flipcard(ImageViewWrapper card, _anmmemorydata cardData) throws Exception {
        cardData.anmFrameIndex++;
        if (cardData.anmFrameIndex < cardData.anmFrames) {
            if (cardData.mode == 0) {
                card.setWidth((int) (card.getWidth() - cardData.frameOffset));
            } else {
                card.setWidth((int) (card.getWidth() + cardData.frameOffset));
            }
            // Keeps the card centred on imageOffset while its width changes; with imageOffset 100
            // and width 60 the left edge goes to 70.
            card.setLeft((int) (cardData.imageOffset - card.getWidth() / 2.0));
        } else {
            // The bitmap is swapped at the narrowest point, between the shrinking and growing
            // halves: the face image named from the prefix and answer while revealing, otherwise
            // the card back.
            if (_memoryrevealingnumber) {
                card.setBitmap(Common.LoadBitmap(File.getDirAssets(),
                        _memorypreffix + BA.NumberToString(cardData.answer) + ".png").getObject());
            } else {
                card.setBitmap(mostCurrent._bmpmemorycard.getObject());
            }
            cardData.anmFrameIndex = 0;
            // Mode 1 makes the next frames grow the card back; reaching 2 ends the flip.
            cardData.mode++;
            if (cardData.mode == 2) {
                card.setWidth((int) _memorycardwidth);
                card.setLeft((int) (cardData.imageOffset - card.getWidth() / 2.0));
                cardData.active = false;
                if (_memoryrevealingnumber) {
                    // tempData equal to the match size marks the last card picked, so the pair
                    // check runs only once every card in the selection has finished turning.
                    if (cardData.tempData == _memorymatchsize) {
                        _tmrmemoryflip.setEnabled(false);
                        _checkmemorypair();
                    }
                } else if (mostCurrent._quickpick.beginFlip) {
                    _tmrmemoryflip.setEnabled(false);
                    mostCurrent._quickpick.beginFlip = false;
                } else if (cardData.tempData == _memorymatchsize) {
                    _memoryflippingcards = false;
                    for (int index = 0; index <= _memorymatchsize - 1; index++) {
                        mostCurrent._anmmemory[_memoryanswer[index]].tempData = -999;
                        _memoryanswer[index] = -999;
                    }
                    _tmrmemoryflip.setEnabled(false);
                    return "";
                }
            }
        }
        return "";
    }

    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            // The flag is set before the call, so a failed initialisation is not retried; the
            // checked exception is rethrown unchecked.
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean isAnyActivityVisible() {
        // True whenever an activity instance is stored in mostCurrent.
        return mostCurrent != null;
    }
}
