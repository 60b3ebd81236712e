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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick2 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdptada = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpcorrect = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpincorrect = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpbloop = null;
public static anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public static anywheresoftware.b4a.objects.Timer _tmrmaincharacter = null;
public static anywheresoftware.b4a.objects.Timer _tmrendimage = null;
public static anywheresoftware.b4a.objects.Timer _tmranimatepanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrendmemory = null;
public static anywheresoftware.b4a.objects.Timer _tmrmemoryshrinkcard = null;
public static anywheresoftware.b4a.objects.Timer _tmrguessadded_suckimage = null;
public static int _memorypossiblepairs = 0;
public static int _memorygridsize = 0;
public static float _memorycardwidth = 0f;
public static float _memorycardheight = 0f;
public static int _memorycorrectanswers = 0;
public static int _memorywronganswers = 0;
public static int _gametype = 0;
public static int _memory = 0;
public static int _quick_pick = 0;
public static int _sequence = 0;
public static int _guess_added = 0;
public static String _memorypreffix = "";
public static int _answerstatus = 0;
public static int _correct = 0;
public static int _incorrect = 0;
public static int _swipe_left = 0;
public static int _swipe_right = 0;
public static int _swipe_up = 0;
public static int _swipe_down = 0;
public static boolean _playsound = false;
public static int _gametime = 0;
public static float _screenx = 0f;
public static float _screeny = 0f;
public static float _scale = 0f;
public anywheresoftware.b4a.objects.ImageViewWrapper[][] _imvmemory = null;
public _anmmemorydata[] _anmmemory = null;
public _guessinfodata _guessdata = null;
public _suckimagedata _suckimage = null;

	/**
	 * Slots 0 to 2 are cleared to -999, not -1, because -1 marks a slot already found in
	 * _checkguessadded. Only three slots exist, so matchSize must not exceed 3.
	 */
	public static String _addnewguessadded() throws Exception {
		main.mostCurrent._guessdata.answer[0] = -999;
		main.mostCurrent._guessdata.answer[1] = -999;
		main.mostCurrent._guessdata.answer[2] = -999;
		main.mostCurrent._guessdata.matchesFound = 0;
		int lastMatch = main.mostCurrent._guessdata.matchSize - 1;
		// Each target animal is picked on its own, so two slots may hold the same animal. One tap
		// on that animal then fills both slots.
		for (int i = 0; i <= lastMatch; i++) {
			boolean searching = true;
			// Retries until it finds a cell with answer -1. If no cell is empty, this loop never
			// ends.
			while (searching) {
				int animal = Common.Rnd(0, 36);
				int x = Common.Rnd(0, _memorygridsize);
				int y = Common.Rnd(0, _memorygridsize);
				// cells are stored row by row with a fixed row length of 8
				_anmmemorydata cell = main.mostCurrent._anmmemory[y * 8 + x];
				if (cell.answer == -1) {
					cell.oX = x;
					cell.oY = y;
					// Left edge of the card. For example, with scale 2, card width 100 and x 3 it
					// is 1 + DipToCurrent(1) + 300.
					cell.l = (float) (0.5 * _scale + Common.DipToCurrent(1) + _memorycardwidth * x);
					cell.t = (float) (4.5 * _scale + _memorycardheight * y);
					cell.active = true;
					cell.anmFrameIndex = 0;
					cell.mode = 0;
					cell.answer = animal;
					cell.tempData = -999;
					// The view array is indexed [x][y], while the cell arrays use y * 8 + x.
					ImageViewWrapper imv = main.mostCurrent._imvmemory[x][y];
					imv.setVisible(false);
					imv.setBitmap(Common.LoadBitmap(File.getDirAssets(),
							_memorypreffix + BA.NumberToString(animal) + ".png").getObject());
					// The image starts at the size stored in _suckimage and is centred on the
					// card. It stays hidden until the reseed or show step below makes it visible.
					imv.setWidth((int) main.mostCurrent._suckimage.offsetX);
					imv.setHeight((int) main.mostCurrent._suckimage.offsetY);
					imv.setLeft((int) (cell.l + _memorycardwidth / 2.0 - main.mostCurrent._suckimage.newX));
					imv.setTop((int) (cell.t + _memorycardheight / 2.0 - main.mostCurrent._suckimage.newY));
					imv.BringToFront();
					main.mostCurrent._guessdata.answer[i] = animal;
					// current uses the same y * 8 + x index as _anmmemory.
					main.mostCurrent._guessdata.current[x + y * 8] = animal;
					main.mostCurrent._guessdata.totalAdded++;
					searching = false;
				}
			}
		}
		// When reseed is set, _seedguessadded is called and the flag is cleared. Otherwise every
		// occupied cell is shown and raised above the rest.
		if (main.mostCurrent._guessdata.reseed) {
			_seedguessadded();
			main.mostCurrent._guessdata.reseed = false;
		} else {
			int lastCell = _memorygridsize - 1;
			for (int x = 0; x <= lastCell; x++) {
				for (int y = 0; y <= lastCell; y++) {
					if (main.mostCurrent._anmmemory[y * 8 + x].answer > -1) {
						main.mostCurrent._imvmemory[x][y].setVisible(true);
						main.mostCurrent._imvmemory[x][y].BringToFront();
					}
				}
			}
		}
		// Direction and frame are set before the timer starts, so its first tick runs from frame
		// 0.
		main.mostCurrent._suckimage.direction = 1;
		main.mostCurrent._suckimage.frameIndex = 0;
		_tmrguessadded_suckimage.setEnabled(true);
		if (_playsound) {
			_mdpbloop.Play();
		}
		return "";
	}

	/**
	 * Advances anm by one frame on each timer tick. Frames run from 0 to anmFrames - 1 through
	 * imvNames.
	 */
	public static String _animatecustomsprite(ImageViewWrapper imv, _anmmemorydata anm, boolean reserved1,
			boolean loop, boolean reserved2, MediaPlayerWrapper sound, Timer timer, boolean stopTimer) throws Exception {
		if (anm.anmFrameIndex < anm.anmFrames) {
			imv.setBitmap(mostCurrent._bmpmaincharacter[anm.imvNames[anm.anmFrameIndex]].getObject());
			anm.anmFrameIndex++;
		} else if (loop) {
			// A loop restarts by showing frame 0 and setting the index to 1, so the next tick
			// shows frame 1.
			imv.setBitmap(mostCurrent._bmpmaincharacter[anm.imvNames[0]].getObject());
			anm.anmFrameIndex = 1;
		} else {
			// A non-looping animation ends inactive with its index back at 0. The timer is stopped
			// only when stopTimer is true.
			anm.anmFrameIndex = 0;
			if (stopTimer) {
				timer.setEnabled(false);
			}
			anm.active = false;
		}
		return "";
	}

	/**
	 * Index 0 is the outgoing panel and is placed at the origin. Index 1 is the incoming panel and
	 * starts one screen away on the far side of the swipe. An oX or oY that matches no swipe
	 * constant leaves that coordinate unchanged.
	 */
	public static String _animatepanel(PanelWrapper pnl, int oX, int oY, int index) throws Exception {
		mostCurrent._anmpanel[index].active = true;
		mostCurrent._anmpanel[index].pnl = pnl;
		mostCurrent._anmpanel[index].oX = oX;
		mostCurrent._anmpanel[index].oY = oY;
		mostCurrent._anmpanel[index].count = 0;
		if (oX == _swipe_left) {
			if (index == 0) {
				mostCurrent._anmpanel[index].pnl.setLeft(0);
			} else {
				mostCurrent._anmpanel[index].pnl.setLeft((int) _screenx);
			}
		} else if (oX == _swipe_right) {
			if (index == 0) {
				mostCurrent._anmpanel[index].pnl.setLeft(0);
			} else {
				mostCurrent._anmpanel[index].pnl.setLeft((int) -_screenx);
			}
		}
		if (oY == _swipe_down) {
			if (index == 0) {
				mostCurrent._anmpanel[index].pnl.setTop(0);
			} else {
				mostCurrent._anmpanel[index].pnl.setTop((int) -_screeny);
			}
		} else if (oY == _swipe_up) {
			if (index == 0) {
				mostCurrent._anmpanel[index].pnl.setTop(0);
			} else {
				mostCurrent._anmpanel[index].pnl.setTop((int) _screeny);
			}
		}
		// The timer starts only with index 1, so callers set up panel 0 first, as every click
		// handler here does.
		if (index == 1) {
			_tmranimatepanel.setEnabled(true);
		}
		return "";
	}

	public static String _beginendmemorygame() throws Exception {
		if (_playsound) {
			_mdptada.Play();
		}
		mostCurrent._imvendimage.setLeft(mostCurrent._imvmaincharacter.getLeft());
		mostCurrent._imvendimage.BringToFront();
		_tmrendimage.setEnabled(true);
		mostCurrent._lblmemorybg.setVisible(false);
		mostCurrent._anmendcharacter.driveOffsetX = -1;
		mostCurrent._anmendcharacter.mode = 0;
		_tmrendmemory.setEnabled(true);
		// Cards shrink at the end of Quick Pick only.
		if (_gametype == _quick_pick) {
			_tmrmemoryshrinkcard.setEnabled(true);
		}
		return "";
	}

	public static String _btnexit_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		Common.ExitApplication();
		return "";
	}

	public static String _btnexitmemory_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		int result = Common.Msgbox2("", "Exit Game?", "Yes", "No", "", (Bitmap) Common.Null, mostCurrent.activityBA);
		if (result == DialogResponse.POSITIVE) {
			// Timers are stopped before the panels swap, so no game tick runs while the board
			// leaves the screen.
			_disabletimers(false);
			_displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
			_displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
		}
		return "";
	}

	public static String _btngridsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// List entry i means a grid of i + 3. The current size is preselected as gridSize - 3.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"3 x 3", "4 x 4", "5 x 5", "6 x 6", "7 x 7", "8 x 8"}),
				"Select game size", mostCurrent._memorydata.gridSize - 3, mostCurrent.activityBA);
		mostCurrent._memorydata.gridSize = selected + 3;
		return "";
	}

	public static String _btnguessadded_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		// _clearmemorydata runs before firstTime is set, so the new game starts from cleared data.
		_gametype = _guess_added;
		_clearmemorydata();
		mostCurrent._guessdata.firstTime = true;
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, true, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnguessaddedmode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Timed", "Strikes!"}), "Play Mode",
				mostCurrent._guessdata.gameMode, mostCurrent.activityBA);
		mostCurrent._guessdata.gameMode = selected;
		return "";
	}

	public static String _btnguessaddedstrikes_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// Entry i allows i + 1 strikes.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}),
				"# of Strikes allowed", mostCurrent._guessdata.maxStrikes - 1, mostCurrent.activityBA);
		mostCurrent._guessdata.maxStrikes = selected + 1;
		Common.ToastMessageShow("If playing in 'Strikes mode' then you will be allowed only "
				+ BA.NumberToString(mostCurrent._guessdata.maxStrikes) + " misses.", false);
		return "";
	}

	public static String _btninfo_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_right, 0, 0, false);
		_displaypanel(mostCurrent._pnlinfo, true, true, true, _swipe_right, 0, 1, false);
		return "";
	}

	public static String _btninfoexit_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_displaypanel(mostCurrent._pnlinfo, false, false, true, _swipe_right, 0, 0, false);
		_displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
		return "";
	}

	public static String _btnmatchsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// Entry 0 (Pairs) gives a matchSize of 2 and entry 1 (Triples) gives 3.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Pairs", "Triples"}), "Select match size",
				mostCurrent._memorydata.matchSize - 2, mostCurrent.activityBA);
		mostCurrent._memorydata.matchSize = selected + 2;
		Common.ToastMessageShow("You will have to match " + BA.NumberToString(mostCurrent._memorydata.matchSize)
				+ " animals at a time", false);
		return "";
	}

	public static String _btnplay_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_gametype = _memory;
		_seedmemory();
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, true, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnqp_matchsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		int selected = Common.InputList(Common.ArrayToList(new String[]{"1", "2", "3"}), "Number of animals to find",
				mostCurrent._quickpick.matchSize - 1, mostCurrent.activityBA);
		mostCurrent._quickpick.matchSize = selected + 1;
		return "";
	}

	public static String _btnqp_mode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Timed"}), "Play Mode",
				mostCurrent._quickpick.playMode, mostCurrent.activityBA);
		mostCurrent._quickpick.playMode = selected;
		return "";
	}

	public static String _btnquickpick_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_gametype = _quick_pick;
		mostCurrent._quickpick.currentMatchScore = 0;
		mostCurrent._quickpick.firstTime = true;
		// The 60-second game time and the "1:00" label must be changed together.
		_gametime = 60;
		mostCurrent._quickpick.QP_Time = "1:00";
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, true, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnsequence_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_gametype = _sequence;
		_clearmemorydata();
		mostCurrent._sequencedata.firstTime = true;
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, true, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnsequence_matchsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// Difficulty is stored as the list index itself, with no offset.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Easy", "Medium", "Hard", "Expert", "Extreme"}),
				"Select Difficulty", mostCurrent._sequencedata.gridSize, mostCurrent.activityBA);
		mostCurrent._sequencedata.gridSize = selected;
		return "";
	}

	public static String _btnsequence_mode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Marathon"}), "Select Game Type",
				mostCurrent._sequencedata.mode, mostCurrent.activityBA);
		mostCurrent._sequencedata.mode = selected;
		return "";
	}

	public static String _btnwazumbi_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		Common.StartActivity(mostCurrent.activityBA,
				Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/search?q=examplestudio"));
		return "";
	}

	/**
	 * Taps are ignored while countingDown is set, which the final match sets.
	 */
	public static String _checkguessadded(ImageViewWrapper imv) throws Exception {
		if (!mostCurrent._guessdata.countingDown) {
			int lastMatch = mostCurrent._guessdata.matchSize - 1;
			boolean found = false;
			for (int i = 0; i <= lastMatch; i++) {
				if (mostCurrent._guessdata.answer[i] != -1 && mostCurrent._guessdata.answer[i]
						== mostCurrent._anmmemory[(int) BA.ObjectToNumber(imv.getTag())].answer) {
					mostCurrent._guessdata.matchesFound++;
					// Setting -1 marks the slot as found, so it cannot match again.
					mostCurrent._guessdata.answer[i] = -1;
					mostCurrent._guessdata.imvGuess[i].setLeft(imv.getLeft());
					mostCurrent._guessdata.imvGuess[i].setTop(imv.getTop());
					mostCurrent._guessdata.imvGuess[i].BringToFront();
					found = true;
				}
			}
			// This resets the frame of the status animation from before this tap, since
			// _answerstatus changes below.
			mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
			_tmrmaincharacter.setEnabled(true);
			if (found) {
				// No "correct" sound plays on the final match, because _beginendmemorygame plays
				// its own.
				if (mostCurrent._guessdata.matchesFound != mostCurrent._guessdata.matchSize && _playsound) {
					_mdpcorrect.Play();
				}
				_answerstatus = _correct;
				_memorycorrectanswers++;
			} else {
				if (_playsound) {
					_mdpincorrect.Play();
				}
				_answerstatus = _incorrect;
				_memorywronganswers++;
			}
			_updateguessaddedlabel();
			// game mode 2 ends the game once the allowed number of misses is reached
			if (mostCurrent._guessdata.gameMode != 1 && mostCurrent._guessdata.gameMode == 2
					&& _memorywronganswers == mostCurrent._guessdata.maxStrikes) {
				if (_playsound) {
					_mdpincorrect.Play();
				}
				_endguessadded_game("You got " + BA.NumberToString(_memorywronganswers) + " strikes. Play again?",
						"Oh No!");
			}
			// Finishing stops the game timer and sets countingDown before the end sequence starts.
			if (mostCurrent._guessdata.matchesFound == mostCurrent._guessdata.matchSize) {
				_tmrtimer.setEnabled(false);
				mostCurrent._guessdata.countingDown = true;
				_beginendmemorygame();
			}
			return "";
		}
		return "";
	}

	public static String _checkmemorymatchingpair() throws Exception {
		if (_memorycorrectanswers == _memorypossiblepairs) {
			// Moves the find image to the right screen edge when every pair has been matched.
			mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
			_beginendmemorygame();
		} else {
			if (_playsound) {
				_mdpcorrect.Play();
			}
			_answerstatus = _correct;
			mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
			_tmrmaincharacter.setEnabled(true);
		}
		return "";
	}
}
