package memory.animals;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static MediaPlayerWrapper _mdpboing = null;
    public static Timer _tmrmemoryflipbackdelay = null;
    public static Timer _tmrclearmemorypairdelay = null;
    public static Timer _tmrmemoryflip = null;
    public static Timer _tmrqp_countdown = null;
    public static Timer _tmrsequenceshake = null;
    public static boolean _memoryflippingcards = false;
    public static boolean _memoryrevealingnumber = false;
    public static int _memorypossiblepairs = 0;
    public static int _memorygridsize = 0;
    public static int _memorymatchsize = 0;
    public static float _memorycardwidth = 0.0F;
    public static int[] _memoryanswer = null;
    public static int _memorycorrectanswers = 0;
    public static int _memorywronganswers = 0;
    public static int _tmroffset = 0;
    public static String _memorypreffix = "";
    public static int _memoryshrinkmax = 0;
    public static float _screenx = 0.0F;
    public static float _screeny = 0.0F;
    public static float _scale = 0.0F;
    BA activityBA;
    public ImageViewWrapper[][] _imvmemory = null;
    public _anmmemorydata[] _anmmemory = null;
    public LabelWrapper _lblmemorybg = null;
    public _quickpickdata _quickpick = null;
    public _sequencegamedata _sequencedata = null;

    public static String _seedquickpick() throws Exception {
        // The background is brought to the front first, so the cards brought to the front later
        // draw above it.
        main.mostCurrent._lblmemorybg.setLeft(0);
        main.mostCurrent._lblmemorybg.BringToFront();
        main.mostCurrent._lblmemorybg.setVisible(true);
        _clearmemorydata();
        main.mostCurrent._quickpick.firstTime = false;
        _tmroffset = 1;
        _memorymatchsize = main.mostCurrent._quickpick.matchSize;
        // matchSize 1, 2 or 3 fills 4, 8 or 12 cards; any other value keeps the previous
        // difficulty.
        switch (_memorymatchsize) {
            case 1:
                main.mostCurrent._quickpick.difficulty = 4;
                break;
            case 2:
                main.mostCurrent._quickpick.difficulty = 8;
                break;
            case 3:
                main.mostCurrent._quickpick.difficulty = 12;
                break;
            default:
                break;
        }
        _memoryshrinkmax = 23;
        main.mostCurrent._quickpick.currentCountDown = main.mostCurrent._quickpick.countDown;
        main.mostCurrent._quickpick.beginFlip = true;
        main.mostCurrent._quickpick.active = true;
        // Up to three runs of four consecutive card numbers; unused slots stay -1
        int[] cards = new int[12];
        // Rnd excludes the upper bound, so the first number is 0 to 31 - difficulty.
        int cardNumber = Common.Rnd(0, 32 - main.mostCurrent._quickpick.difficulty);
        for (int k = 0; k <= 11.0; k = (int) (k + 1.0)) {
            cards[k] = -1;
        }
        for (int k = 0; k <= 3.0; k = (int) (k + 1.0)) {
            cards[k] = cardNumber;
            cardNumber++;
        }
        if (main.mostCurrent._quickpick.matchSize == 2 || main.mostCurrent._quickpick.matchSize == 3) {
            cardNumber -= 4;
            for (int k = 4; k <= 7.0; k = (int) (k + 1.0)) {
                cards[k] = cardNumber;
                cardNumber++;
            }
        }
        if (main.mostCurrent._quickpick.matchSize == 3) {
            int thirdNumber = cardNumber - 4;
            for (int k = 8; k <= 11.0; k = (int) (k + 1.0)) {
                cards[k] = thirdNumber;
                thirdNumber++;
            }
        }
        // The answer is picked from the filled slots before the shuffle, so it is always a number
        // on the board.
        int answerIndex = Common.Rnd(0, main.mostCurrent._quickpick.difficulty - 1);
        main.mostCurrent._quickpick.answer = cards[answerIndex];
        _memoryrevealingnumber = false;
        _memoryflippingcards = false;
        // Stopping the flip and clear timers keeps a callback from the last round from acting on
        // the new board.
        _tmrclearmemorypairdelay.setEnabled(false);
        _tmrmemoryflipbackdelay.setEnabled(false);
        _tmrmemoryflip.setEnabled(false);
        _memorypossiblepairs = 1;
        // -999 marks an empty slot in each of the three answer positions.
        _memoryanswer[0] = -999;
        _memoryanswer[1] = -999;
        _memoryanswer[2] = -999;
        // All 12 slots are shuffled, including the -1 ones, so empty cells land at random places.
        _shufflememory(cards, 12);
        // Four columns with half a scale unit of margin on each side; a screen width of 480 and
        // scale 16 give 116 per cell.
        float cellSize = (float) ((_screenx - _scale) / 4.0);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        int cardIndex = 0;
        int col = 0;
        // 4 columns by 3 rows; animation data is stored 8 cells per row
        while (col <= 3.0) {
            int row = 0;
            while (row <= 2.0) {
                if (cards[cardIndex] == -1) {
                    // The flat index is row * 8 + col, so the 4 by 3 grid reaches index 19 at
                    // most.
                    main.mostCurrent._anmmemory[row * 8 + col].active = false;
                    main.mostCurrent._anmmemory[row * 8 + col].answer = -1;
                    main.mostCurrent._imvmemory[col][row].setBitmap((Bitmap) Common.Null);
                    // Empty cells get no bitmap and are parked at the right screen edge.
                    main.mostCurrent._imvmemory[col][row].setLeft((int) _screenx);
                } else {
                    main.mostCurrent._anmmemory[row * 8 + col].oX = col;
                    main.mostCurrent._anmmemory[row * 8 + col].oY = row;
                    main.mostCurrent._anmmemory[row * 8 + col].l = left;
                    main.mostCurrent._anmmemory[row * 8 + col].t = top;
                    main.mostCurrent._anmmemory[row * 8 + col].active = true;
                    main.mostCurrent._anmmemory[row * 8 + col].anmFrameIndex = 0;
                    main.mostCurrent._anmmemory[row * 8 + col].mode = 0;
                    main.mostCurrent._anmmemory[row * 8 + col].answer = cards[cardIndex];
                    main.mostCurrent._anmmemory[row * 8 + col].tempData = -999;
                    main.mostCurrent._imvmemory[col][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                            _memorypreffix + BA.NumberToString(cards[cardIndex]) + ".png").getObject());
                    main.mostCurrent._imvmemory[col][row].setWidth((int) (cellSize - Common.DipToCurrent(1)));
                    // Short screens, with a height up to 500, get cards three quarters as tall.
                    if (_screeny <= 500.0F) {
                        main.mostCurrent._imvmemory[col][row].setHeight((int) (0.75 * cellSize - Common.DipToCurrent(1)));
                    } else {
                        main.mostCurrent._imvmemory[col][row].setHeight((int) (cellSize - Common.DipToCurrent(1)));
                    }
                    main.mostCurrent._imvmemory[col][row].setLeft((int) left);
                    main.mostCurrent._imvmemory[col][row].setTop((int) top);
                    main.mostCurrent._imvmemory[col][row].BringToFront();
                    // This is the horizontal centre of the card, read after its left and width are
                    // set.
                    main.mostCurrent._anmmemory[row * 8 + col].imageOffset = (float) (main.mostCurrent._imvmemory[col][row]
                            .getLeft() + main.mostCurrent._imvmemory[col][row].getWidth() / 2.0);
                    // The double cast keeps the fraction, so a width of 115 over 5 frames gives
                    // 23.0.
                    main.mostCurrent._anmmemory[row * 8 + col].frameOffset = (float) ((double) main.mostCurrent._imvmemory[col][row]
                            .getWidth() / main.mostCurrent._anmmemory[row * 8 + col].anmFrames);
                }
                cardIndex++;
                row = (int) (row + 1.0);
                top += cellSize;
            }
            top = (float) (4.5 * _scale);
            col = (int) (col + 1.0);
            left += cellSize;
        }
        _setdriveoffdimensions(cellSize);
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        _updateqp_label();
        main.mostCurrent._quickpick.imv.setBitmap(Common.LoadBitmap(File.getDirAssets(),
                "n" + BA.NumberToString(main.mostCurrent._quickpick.currentCountDown) + ".png").getObject());
        main.mostCurrent._quickpick.imv.setLeft((int) ((_screenx - main.mostCurrent._quickpick.imv.getWidth()) / 2.0));
        // The countdown sits just below the three card rows: 4.5 scale units plus three cell
        // heights.
        main.mostCurrent._quickpick.imv.setTop((int) (4.5 * _scale + (_screenx - _scale) / 4.0 * 3.0));
        main.mostCurrent._quickpick.imv.setWidth((int) (8.0F * _scale));
        main.mostCurrent._quickpick.imv.setHeight((int) (8.0F * _scale));
        main.mostCurrent._quickpick.imvFind.setTop((int) (6.0F * _scale + (_screenx - _scale) / 4.0 * 3.0));
        main.mostCurrent._quickpick.imv.BringToFront();
        main.mostCurrent._quickpick.imvFind.BringToFront();
        main.mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
        // The countdown starts only after the board is laid out.
        _tmrqp_countdown.setEnabled(true);
        _updateqp_label();
        return "";
    }

    public static String _seedsequence() throws Exception {
        main.mostCurrent._lblmemorybg.setLeft(0);
        main.mostCurrent._lblmemorybg.BringToFront();
        main.mostCurrent._lblmemorybg.setVisible(true);
        main.mostCurrent._sequencedata.shaking = true;
        main.mostCurrent._sequencedata.orderIndex = 0;
        main.mostCurrent._sequencedata.shakeCountIndex = 0;
        main.mostCurrent._sequencedata.delayCountIndex = 0;
        _tmroffset = 1;
        if (main.mostCurrent._sequencedata.firstTime) {
            _initsequence_firsttime();
        } else {
            _clearmemorydata();
            // Every third level grows either the sequence length or the grid
            if (main.mostCurrent._sequencedata.levelUp) {
                main.mostCurrent._sequencedata.level = main.mostCurrent._sequencedata.level + 1;
                if (main.mostCurrent._sequencedata.level % 3 == 0) {
                    if (main.mostCurrent._sequencedata.mode == 0) {
                        // Mode 0 only lengthens the sequence, up to matchSizeMax.
                        if (main.mostCurrent._sequencedata.matchSize < main.mostCurrent._sequencedata.matchSizeMax) {
                            main.mostCurrent._sequencedata.matchSize = main.mostCurrent._sequencedata.matchSize + 1;
                        }
                    } else if (main.mostCurrent._sequencedata.gridSize == 4) {
                        if (main.mostCurrent._sequencedata.matchSize < 35) {
                            main.mostCurrent._sequencedata.matchSize = main.mostCurrent._sequencedata.matchSize + 1;
                        }
                    } else if (main.mostCurrent._sequencedata.gridSize < 4) {
                        // This value is restored after each _initsequence call, so changing the
                        // grid keeps the current sequence length.
                        int matchSize = main.mostCurrent._sequencedata.matchSize;
                        // Grid size 0 always moves to 1 before the length changes.
                        if (main.mostCurrent._sequencedata.gridSize == 0) {
                            main.mostCurrent._sequencedata.gridSize = 1;
                            _initsequence(main.mostCurrent._sequencedata.gridSize);
                            main.mostCurrent._sequencedata.matchSize = matchSize;
                        } else if (main.mostCurrent._sequencedata.matchSize
                                < main.mostCurrent._sequencedata.difficulty / 3.0) {
                            main.mostCurrent._sequencedata.matchSize = main.mostCurrent._sequencedata.matchSize + 1;
                        } else {
                            main.mostCurrent._sequencedata.gridSize = main.mostCurrent._sequencedata.gridSize + 1;
                            _initsequence(main.mostCurrent._sequencedata.gridSize);
                            main.mostCurrent._sequencedata.matchSize = matchSize;
                        }
                    }
                }
            }
        }
        _memorymatchsize = main.mostCurrent._sequencedata.matchSize;
        int[] cards = new int[36];
        // With all 36 cells in play, Rnd(0, 0) would leave no range, so numbering starts at 0.
        // Otherwise the start is 0 to 35 - difficulty.
        int cardNumber = main.mostCurrent._sequencedata.difficulty == 36 ? 0
                : Common.Rnd(0, 36 - main.mostCurrent._sequencedata.difficulty);
        for (int k = 0; k <= 35.0; k = (int) (k + 1.0)) {
            cards[k] = -1;
        }
        double lastCard = main.mostCurrent._sequencedata.difficulty - 1;
        for (int k = 0; k <= lastCard; k = (int) (k + 1.0)) {
            cards[k] = cardNumber;
            cardNumber++;
        }
        // This reads cards[0] as the lowest number, so it must run before the shuffle. When the
        // run covers every dealt card, it can only start at the lowest one.
        if (main.mostCurrent._sequencedata.matchSize == main.mostCurrent._sequencedata.difficulty) {
            main.mostCurrent._sequencedata.answer = cards[0];
        } else {
            // Rnd excludes its upper bound, so the start stays below cards[difficulty - matchSize]
            // and the whole run fits in the dealt numbers. With start 5, difficulty 9 and
            // matchSize 3, the answer is 5 to 10 and the run ends by 12.
            int upperCard = cards[main.mostCurrent._sequencedata.difficulty - main.mostCurrent._sequencedata.matchSize];
            main.mostCurrent._sequencedata.answer = Common.Rnd(cards[0], upperCard);
        }
        // The sequence to find is matchSize consecutive numbers starting at the answer
        int orderValue = main.mostCurrent._sequencedata.answer;
        double lastOrder = main.mostCurrent._sequencedata.matchSize - 1;
        for (int k = 0; k <= lastOrder; k = (int) (k + 1.0)) {
            // order must hold matchSize entries, up to 35.
            main.mostCurrent._sequencedata.order[k] = orderValue;
            orderValue++;
        }
        double lastDifficulty = main.mostCurrent._sequencedata.difficulty - 1;
        for (int k = 0; k <= lastDifficulty; k = (int) (k + 1.0)) {}
        // Only the first difficulty entries are shuffled; the unused -1 slots stay at the end.
        _shufflememory(cards, main.mostCurrent._sequencedata.difficulty);
        float cellSize = (float) ((double) (_screenx - _scale) / _memorygridsize);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(3));
        float top = (float) (4.5 * _scale);
        double lastCol = _memorygridsize - 1;
        int cardIndex = 0;
        int col = 0;
        while (col <= lastCol) {
            double lastRow = _memorygridsize - 1;
            int row = 0;
            while (row <= lastRow) {
                main.mostCurrent._anmmemory[row * 8 + col].oX = col;
                main.mostCurrent._anmmemory[row * 8 + col].oY = row;
                main.mostCurrent._anmmemory[row * 8 + col].l = left;
                main.mostCurrent._anmmemory[row * 8 + col].t = top;
                main.mostCurrent._anmmemory[row * 8 + col].shakeOx = -1.0F;
                main.mostCurrent._anmmemory[row * 8 + col].shakeOy = -1.0F;
                main.mostCurrent._anmmemory[row * 8 + col].active = true;
                main.mostCurrent._anmmemory[row * 8 + col].anmFrameIndex = 0;
                main.mostCurrent._anmmemory[row * 8 + col].mode = 0;
                main.mostCurrent._anmmemory[row * 8 + col].answer = cards[cardIndex];
                main.mostCurrent._anmmemory[row * 8 + col].tempData = -999;
                main.mostCurrent._anmmemory[row * 8 + col].spinning = false;
                main.mostCurrent._imvmemory[col][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                        _memorypreffix + BA.NumberToString(cards[cardIndex]) + ".png").getObject());
                // Sequence cards leave a 3 dip gap, wider than the 1 dip used in quick pick.
                main.mostCurrent._imvmemory[col][row].setWidth((int) (cellSize - Common.DipToCurrent(3)));
                if (_screeny <= 500.0F) {
                    main.mostCurrent._imvmemory[col][row].setHeight((int) (0.75 * cellSize - Common.DipToCurrent(3)));
                } else {
                    main.mostCurrent._imvmemory[col][row].setHeight((int) (cellSize - Common.DipToCurrent(3)));
                }
                main.mostCurrent._imvmemory[col][row].setLeft((int) left);
                main.mostCurrent._imvmemory[col][row].setTop((int) top);
                main.mostCurrent._imvmemory[col][row].BringToFront();
                main.mostCurrent._anmmemory[row * 8 + col].imageOffset = (float) (main.mostCurrent._imvmemory[col][row]
                        .getLeft() + main.mostCurrent._imvmemory[col][row].getWidth() / 2.0);
                main.mostCurrent._anmmemory[row * 8 + col].frameOffset = (float) ((double) main.mostCurrent._imvmemory[col][row]
                        .getWidth() / main.mostCurrent._anmmemory[row * 8 + col].anmFrames);
                cardIndex++;
                row = (int) (row + 1.0);
                top += cellSize;
            }
            top = (float) (4.5 * _scale);
            col = (int) (col + 1.0);
            left += cellSize;
        }
        // Spin data is sized to the card width as drawn.
        _clearspindata(cellSize - Common.DipToCurrent(3));
        _setdriveoffdimensions(cellSize);
        _memorycardwidth = cellSize - Common.DipToCurrent(3);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        // The quick pick images are cleared or moved off screen to the right, because this mode
        // does not show them.
        main.mostCurrent._quickpick.imv.setBitmap((Bitmap) Common.Null);
        main.mostCurrent._quickpick.imv.setLeft((int) _screenx);
        main.mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
        // Msgbox2 blocks until the dialog is dismissed; if the player does not pick Yes, neither
        // the sound nor the shake timer starts.
        int response = Common.Msgbox2("", "Ready?", "Yes", "", "", (Bitmap) Common.Null, main.mostCurrent.activityBA);
        // -1 is the positive button
        if (response == -1) {
            _mdpboing.Play();
            // Shake data is set up before the timer is enabled, so the first tick already has it.
            _initshakingimage();
            _tmrsequenceshake.setEnabled(true);
        }
        return "";
    }

    /**
     * Parks the three clear and drive-off images at the bottom-right corner, off screen, each
     * sized to one card less 1 dip. Both arrays must hold at least three images.
     */
    public static String _setdriveoffdimensions(float cellSize) throws Exception {
        for (int k = 0; k <= 2.0; k = (int) (k + 1.0)) {
            mostCurrent._imvclearcard[k].setLeft((int) _screenx);
            mostCurrent._imvclearcard[k].setTop((int) _screeny);
            mostCurrent._imvclearcard[k].setHeight((int) (cellSize - Common.DipToCurrent(1)));
            mostCurrent._imvclearcard[k].setWidth((int) (cellSize - Common.DipToCurrent(1)));
            mostCurrent._imvclearcard[k].BringToFront();
            mostCurrent._imvdriveoff[k].setLeft((int) _screenx);
            mostCurrent._imvdriveoff[k].setTop((int) _screeny);
            mostCurrent._imvdriveoff[k].setHeight((int) (cellSize - Common.DipToCurrent(1)));
            mostCurrent._imvdriveoff[k].setWidth((int) (cellSize - Common.DipToCurrent(1)));
            mostCurrent._imvdriveoff[k].BringToFront();
        }
        return "";
    }
}
