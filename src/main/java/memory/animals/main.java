/*
 * Runs an animal memory app with four games (classic pairs or triples, quick pick, sequence and
 * What's Next?) on a single activity. The Android callbacks build a BA bridge once the layout has
 * a size and raise named events in the order globals, activity_create and activity_resume; these
 * land in the static underscore methods below, and click and timer events arrive the same way.
 * _process_globals allocates the process-wide timers and sound players once, _globals allocates
 * this instance's view wrappers and animation records, and _initstaticdata then sizes everything
 * from a unit of one 32nd of the screen width and initializes the timers. A menu button sets
 * _gametype and slides the game board in with _displaypanel. The chosen game's seed method then
 * deals the cards, taps arrive in _imvmemory_click, and timer ticks animate flips, spins, shakes
 * and the end-of-round run, which deals the next round or asks whether to play again.
 */
package memory.animals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.rootsoft.bitmaplibrary.BitmapLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Single activity of the app. Its lifecycle callbacks are forwarded as events to the static
 * handlers below, and mostCurrent points to the instance currently in front, or null while paused.
 *
 * Game state lives in static fields, while views and animation records hang off mostCurrent.
 * Handlers are static and reach per-activity objects only through mostCurrent.
 *
 * B4A activity for the animal memory games: the classic pair memory game, quick pick and sequence.
 * The static methods reach the on-screen views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a nonzero layout width. While it is false,
	 * WaitForLayout keeps reposting itself every 5 ms, and once it is true, later posts do
	 * nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity creation in this process has raised activity_create.
	 * onCreate builds processBA only while it is true, and afterFirstLayout passes it on to
	 * activity_create before clearing it.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so the timers and media players are built once per process, even
     * when the activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that raises every event and owns the timers and players. It is created in
	 * onCreate during the first creation only, so it outlives single activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to decide whether a resume event must be posted.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress handler exists: null means not yet asked, and
     * the lookup then happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate that is not
     * the first finishes that instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Settings the menu buttons pick for the classic game: matchSize is 2 or 3 and gridSize runs from
 * 3 to 8. _seedmemory copies both into the static game values when it deals.
 */
public static class _memorygamedata{
public boolean IsInitialized;
public int matchSize;
public int gridSize;

/**
 * Each record type in this class follows one pattern: Initialize sets IsInitialized, zeroes the
 * numbers and creates the wrapper objects, and toString formats the fields through
 * BA.TypeToString.
 */
public void Initialize() {
IsInitialized = true;
matchSize = 0;
gridSize = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Position record for a flip; _globals allocates three of them, one per slot of _memoryanswer.
 */
public static class _memoryflipdata{
public boolean IsInitialized;
public float oX;
public float oY;
public int activeX;
public int activeY;

public void Initialize() {
IsInitialized = true;
oX = 0;
oY = 0;
activeX = 0;
activeY = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Slide state for one of the two panels moved together by _animatepanel and _tmranimatepanel_tick.
 * oX is the horizontal swipe direction (-1 or 1), and count is the number of ticks taken so far,
 * ten per slide.
 */
public static class _anmpaneldata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public boolean active;
public int count;
public int frames;
public int oX;
public float oY;

public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
oX = 0;
oY = 0;
count = 0;
frames = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One spinning card in the sequence game. indexX and indexY give the column and row of its view in
 * _imvmemory, anmFrameIndex counts ticks and rAngle adds up the 90-degree steps.
 */
public static class _spindata{
public boolean IsInitialized;
public boolean active;
public int indexX;
public int indexY;
public int anmFrameIndex;
public float rAngle;

public void Initialize() {
IsInitialized = true;
active = false;
indexX = 0;
indexY = 0;
anmFrameIndex = 0;
rAngle = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Grow and shrink animation of the What's Next? board. offsetX and offsetY are the size change per
 * tick, and newX and newY are half of that so a card stays centred. direction is +1 to grow and -1
 * to shrink, and mode counts the phases of a round: 0 opening grow, 1 shrink out, 2 grow with new
 * animals, 3 play.
 */
public static class _suckimagedata{
public boolean IsInitialized;
public float offsetX;
public float offsetY;
public float newX;
public float newY;
public int direction;
public int mode;
public int maxFrames;
public int frameIndex;

public void Initialize() {
IsInitialized = true;
offsetX = 0f;
offsetY = 0f;
newX = 0f;
newY = 0f;
direction = 0;
mode = 0;
maxFrames = 0;
frameIndex = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * State of the What's Next? game. answer holds the animals added this round (-999 when unset, -1
 * once found), and current maps each cell x + y * 8 to its animal or -1. gameMode is 0 free play,
 * 1 timed or 2 strikes. delayCount is the countdown digit, and imvGuess holds the three paw
 * markers laid over found animals.
 */
public static class _guessinfodata{
public boolean IsInitialized;
public String guessAddedTime;
public int gameMode;
public int maxStrikes;
public boolean firstTime;
public boolean reseed;
public boolean shuffle;
public int[] answer;
public int maxAnswers;
public int[] current;
public int matchSize;
public int matchesFound;
public int difficulty;
public int gridSize;
public int delayCount;
public boolean countingDown;
public int delayMax;
public anywheresoftware.b4a.objects.ImageViewWrapper[] imvGuess;
public int totalAdded;
public void Initialize() {
IsInitialized = true;
guessAddedTime = "";
gameMode = 0;
maxStrikes = 0;
firstTime = false;
reseed = false;
shuffle = false;
answer = new int[0];
maxAnswers = 0;
current = new int[0];
matchSize = 0;
matchesFound = 0;
difficulty = 0;
gridSize = 0;
delayCount = 0;
countingDown = false;
delayMax = 0;
// Three paw markers, one per answer slot, because a round adds at most three animals.
imvGuess = new anywheresoftware.b4a.objects.ImageViewWrapper[3];
{
int length = imvGuess.length;
for (int i = 0;i < length;i++) {
imvGuess[i] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
totalAdded = 0;
}
public String toString() {
return BA.TypeToString(this, false);}
}
/**
 * State of the quick pick game. answer is the animal to find, matchSize is how many copies of each
 * animal are dealt (1 to 3), and difficulty is how many cards the board deals. playMode is 0 free
 * or 1 timed, countDown is the starting digit, and beginFlip is true while the opening turn-over
 * of all cards runs.
 */
public static class _quickpickdata{
public boolean IsInitialized;
public boolean firstTime;
public boolean active;
public anywheresoftware.b4a.objects.ImageViewWrapper imv;
public int currentMatchScore;
public int scoreOffset;
public String QP_Time;
public anywheresoftware.b4a.objects.ImageViewWrapper imvFind;
public int answer;
public int matchSize;
public int difficulty;
public int playMode;
public boolean beginFlip;
public int currentCountDown;
public int countDown;
public float x;
public float y;
public void Initialize() {
IsInitialized = true;
firstTime = false;
active = false;
imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
currentMatchScore = 0;
scoreOffset = 0;
QP_Time = "";
imvFind = new anywheresoftware.b4a.objects.ImageViewWrapper();
answer = 0;
matchSize = 0;
difficulty = 0;
playMode = 0;
beginFlip = false;
currentCountDown = 0;
countDown = 0;
x = 0f;
y = 0f;
}
public String toString() {
return BA.TypeToString(this, false);}
}
/**
 * State of the sequence game. order holds the animals to tap in turn, orderIndex the next position
 * and matchSize the sequence length. gridSize is the difficulty choice 0 to 4 and difficulty the
 * number of dealt cells, and mode is 0 free play or 1 marathon. The shake fields run the
 * demonstration.
 */
public static class _sequencegamedata{
public boolean IsInitialized;
public int mode;
public int level;
public boolean levelUp;
public boolean firstTime;
public int answer;
public int orderIndex;
public int[] order;
public int matchSize;
public int matchSizeMax;
public int gridSize;
public int difficulty;
public int activeShaking;
public int shakeX;
public int shakeY;
public boolean shaking;
public int shakeCount;
public int shakeCountIndex;
public int delayCount;
public int delayCountIndex;
public void Initialize() {
IsInitialized = true;
mode = 0;
level = 0;
levelUp = false;
firstTime = false;
answer = 0;
orderIndex = 0;
order = new int[0];
matchSize = 0;
matchSizeMax = 0;
gridSize = 0;
difficulty = 0;
activeShaking = 0;
shakeX = 0;
shakeY = 0;
shaking = false;
shakeCount = 0;
shakeCountIndex = 0;
delayCount = 0;
delayCountIndex = 0;
}
public String toString() {
return BA.TypeToString(this, false);}
}
/**
 * Animation and game record shared by cards, drive-off clones and the main character. For a card,
 * answer is the animal or -1, oX and oY are its column and row, l and t its home position, and
 * mode its flip phase (0 shrink, 1 grow, 2 done). pickNumber is its 1-based place in the
 * selection, imageOffset its centre x and frameOffset the width change per flip frame. For the
 * character, imvNames lists the indices of the frame bitmaps.
 */
public static class _anmmemorydata{
public boolean IsInitialized;
public boolean active;
public int answer;
public float shrinkOffset;
public String answerText;
public int driveOffsetX;
public int driveOffsetY;
public int mode;
public int pickNumber;
public float l;
public float t;
public float imageOffset;
public float shakeOx;
public float shakeOy;
public float oX;
public float oY;
public int bmpNo;
public int tempCycle;
public float rAngle;
public int[] imvNames;
public int imvIndex;
public int viewType;
public int anmFrameIndex;
public int anmFrames;
public float frameOffset;
public boolean spinning;
public void Initialize() {
IsInitialized = true;
active = false;
answer = 0;
shrinkOffset = 0f;
answerText = "";
driveOffsetX = 0;
driveOffsetY = 0;
mode = 0;
pickNumber = 0;
l = 0f;
t = 0f;
imageOffset = 0f;
shakeOx = 0f;
shakeOy = 0f;
oX = 0f;
oY = 0f;
bmpNo = 0;
tempCycle = 0;
rAngle = 0f;
imvNames = new int[0];
imvIndex = 0;
viewType = 0;
anmFrameIndex = 0;
anmFrames = 0;
frameOffset = 0f;
spinning = false;
}
public String toString() {
return BA.TypeToString(this, false);}
}

	// Raises activity_resume once the resumed instance is still the current one.
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// The weak reference lets a replaced instance be collected, and the identity check
			// drops a resume that was posted for an instance no longer in front.
			if (main.mostCurrent != null && main.mostCurrent == activity.get()) {
				main.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
			}
		}
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the raised <eventName>_click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	// Polls until the layout has a size, then fixes it and continues the activity setup.
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (!main.afterFirstLayout && main.mostCurrent != null) {
				if (main.mostCurrent.layout.getWidth() == 0) {
					// The layout has not been measured yet, so the check runs again in 5 ms.
					BA.handler.postDelayed(this, 5L);
				} else {
					// Writes the measured size into the layout params before the activity setup
					// continues.
					main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
					main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
					main.afterFirstLayout = true;
					main.mostCurrent.afterFirstLayout();
				}
			}
		}
	}
	public static Phone _phonedata = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick2 = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpswipe = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdptada = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpcorrect = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpincorrect = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpboing = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpbloop = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpchink = null;
	public static anywheresoftware.b4a.objects.Timer _tmrtimer = null;
	public static anywheresoftware.b4a.objects.Timer _tmrsolvepuzzle = null;
	public static anywheresoftware.b4a.objects.Timer _tmrprogresscircle = null;
	public static anywheresoftware.b4a.objects.Timer _tmrmoveslider = null;
	public static anywheresoftware.b4a.objects.Timer _tmrwingamedelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrclearcard = null;
	public static anywheresoftware.b4a.objects.Timer _tmrdriveoff = null;
	public static anywheresoftware.b4a.objects.Timer _tmrmaincharacter = null;
	public static anywheresoftware.b4a.objects.Timer _tmrendimage = null;
	public static anywheresoftware.b4a.objects.Timer _tmranimatepanel = null;
	public static anywheresoftware.b4a.objects.Timer _tmrmemoryflipbackdelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrclearmemorypairdelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrmemoryflip = null;
	public static anywheresoftware.b4a.objects.Timer _tmrendmemory = null;
	public static anywheresoftware.b4a.objects.Timer _tmrmemoryshrinkcard = null;
	public static anywheresoftware.b4a.objects.Timer _tmrqp_countdown = null;
	public static anywheresoftware.b4a.objects.Timer _tmrqp_flip = null;
	public static anywheresoftware.b4a.objects.Timer _tmrsequenceshake = null;
	public static anywheresoftware.b4a.objects.Timer _tmrshakedelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrguessdelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrguessadded_suckimage = null;
	public static anywheresoftware.b4a.objects.Timer _tmraddnewguessdelay = null;
	public static anywheresoftware.b4a.objects.Timer _tmrspin = null;
	public static anywheresoftware.b4a.objects.Timer _tmrsuck = null;
	/**
	 * True while a full selection is being judged or turned back; _imvmemory_click refuses taps
	 * while it is set.
	 */
	public static boolean _memoryflippingcards = false;
	/**
	 * Tells _flipcard which face to show: the animal when true, the card back when false.
	 */
	public static boolean _memoryrevealingnumber = false;
	public static boolean _endgameflag = false;
	public static int _memorycardnumber = 0;
	/**
	 * Number of sets on the board; when _memorycorrectanswers reaches it, the game ends.
	 */
	public static int _memorypossiblepairs = 0;
	/**
	 * Side length of the board in use. The record arrays are always 8 wide, so a cell's record is
	 * at x + y * 8.
	 */
	public static int _memorygridsize = 0;
	/**
	 * Cards per selection in the running game (1 to 3), copied from the chosen game's settings
	 * when it is dealt.
	 */
	public static int _memorymatchsize = 0;
	public static int _memorymultiplyer = 0;
	public static float _memorycardwidth = 0f;
	public static float _memorycardheight = 0f;
	/**
	 * Record indices of the cards picked so far, one slot per card of a selection; -999 marks an
	 * empty slot.
	 */
	public static int[] _memoryanswer = null;
	public static int _memorycorrectanswers = 0;
	/**
	 * The classic game counts every completed selection here, while What's Next? counts only
	 * misses.
	 */
	public static int _memorywronganswers = 0;
	public static int _tmroffset = 0;
	/**
	 * Holds one of _memory, _quick_pick, _sequence or _guess_added, which _initstaticdata sets to
	 * 0 to 3.
	 */
	public static int _gametype = 0;
	public static int _memory = 0;
	public static int _quick_pick = 0;
	public static int _sequence = 0;
	public static int _guess_added = 0;
	/**
	 * Prefix of the animal image files, loaded as prefix + number + ".png".
	 */
	public static String _memorypreffix = "";
	/**
	 * Dealing position left empty by _seedmemory, or -1 when none is.
	 */
	public static int _memorydummycard = 0;
	/**
	 * Last record index that _tmrshrinkcard_tick visits.
	 */
	public static int _memoryshrinkmax = 0;
	/**
	 * Index into _anmmaincharacter for the reaction animation, equal to _correct (1) or _incorrect
	 * (0).
	 */
	public static int _answerstatus = 0;
	public static int _correct = 0;
	public static int _incorrect = 0;
	public static int _sequencescore = 0;
	public static int _sequencemisses = 0;
	/**
	 * Spin tuning: shrink per tick, turn per tick (90 degrees), shift per tick, frame count and
	 * last slot index, set in _initspindata and _clearspindata.
	 */
	public static float _spinshrinkoffset = 0f;
	public static float _spinrotateoffset = 0f;
	public static float _spinlocateoffset = 0f;
	public static int _spinframes = 0;
	public static int _spinmax = 0;
	public static boolean _spinshrink = false;
	/**
	 * Direction constants: left and up are -1, right and down are 1, set in _initstaticdata.
	 */
	public static int _swipe_left = 0;
	public static int _swipe_right = 0;
	public static int _swipe_up = 0;
	public static int _swipe_down = 0;
	public static boolean _playsound = false;
	/**
	 * Seconds left on the game clock, counted down by _tmrtimer_tick.
	 */
	public static int _gametime = 0;
	public static int _playerscore = 0;
	/**
	 * Layout width. _screeny is the layout height, less the 50 dip ad strip on layouts taller than
	 * 800 px.
	 */
	public static float _screenx = 0f;
	public static float _screeny = 0f;
	/**
	 * Layout unit, one 32nd of the screen width; every position and size is a multiple of it.
	 */
	public static float _scale = 0f;
	public main._memoryflipdata[] _memoryflip = null;
	public main._memorygamedata _memorydata = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcardimage1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcardimage2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcardimage3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpflipimage1 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpflipimage2 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpflipimage3 = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpclearcard = null;
	/**
	 * Seven bitmaps loaded in _initmemorydata: 0 is the resting pose, 1 to 4 the running and
	 * reaction frames, and 5 and 6 the other reaction frames.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpmaincharacter = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[][] _imvmemory = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvclearcard = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvdriveoff = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvmaincharacter = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvendimage = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmemorycard = null;
	/**
	 * Card records at row * 8 + column. The first 36 also hold the drive-off direction for the
	 * animal number equal to their index.
	 */
	public main._anmmemorydata[] _anmmemory = null;
	/**
	 * One clone record for each of up to three matched cards, moved by _tmrdriveoff_tick.
	 */
	public main._anmmemorydata[] _anmdriveoff = null;
	/**
	 * The two reaction animations, indexed by _answerstatus.
	 */
	public main._anmmemorydata[] _anmmaincharacter = null;
	/**
	 * State of the end-of-round run: driveOffsetX is the direction, and mode is 0 on the way out
	 * and 1 on the way back.
	 */
	public main._anmmemorydata _anmendcharacter = null;
	public anywheresoftware.b4a.objects.LabelWrapper[] _lblmemory = null;
	public anywheresoftware.b4a.objects.LabelWrapper[][] _lblcount = null;
	/**
	 * Backdrop label that each deal shows behind the board and _beginendmemorygame hides.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _lblmemorybg = null;
	public com.rootsoft.bitmaplibrary.BitmapLibrary _bmpextendchar1 = null;
	public com.rootsoft.bitmaplibrary.BitmapLibrary _bmpextendchar2 = null;
	public main._quickpickdata _quickpick = null;
	public main._sequencegamedata _sequencedata = null;
	public main._guessinfodata _guessdata = null;
	/**
	 * Spin slots claimed by _initspin and freed by _tmrspin_tick or _clearspindata.
	 */
	public main._spindata[] _anmspin = null;
	public com.rootsoft.bitmaplibrary.BitmapLibrary _bmpext = null;
	public main._suckimagedata _suckimage = null;
	public main._anmpaneldata[] _anmpanel = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmemory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmemoryscore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngridsize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitmemory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmatchsize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquickpick = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnqp_matchsize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnqp_mode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwazumbi = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvsound = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imvgamesound = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsequence = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsequence_matchsize = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsequence_mode = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblscvtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblscvinstructions = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfoexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btninfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnguessadded = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnguessaddedmode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnguessaddedstrikes = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation builds the process BA and loads its handler table. Later creations
		// finish an older instance that is still running, so only this one remains.
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "memory.animals", "memory.animals.main");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
		// no title bar, full screen
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
		// Clears the shared activity BA until afterFirstLayout sets a new one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup continues in afterFirstLayout once WaitForLayout sees a nonzero width.
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one while the layout was being measured, and
		// then nothing is set up.
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "memory.animals", "memory.animals.main");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			// Resets the view id counter before any view is created for this instance.
			ViewWrapper.lastId = 0;
			_activity = new ActivityWrapper(activityBA, "activity");
			Msgbox.isDismissing = false;
			// The order matters: process globals run once, then this instance's globals, then
			// activity_create. _activity_create and _initstaticdata use the wrappers and records
			// that _globals allocates.
			initializeProcessGlobals();
			initializeGlobals();
			BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			// Checked again so that an instance replaced during activity_create does not raise
			// activity_resume.
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				processBA.raiseEvent(null, "activity_resume");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					try {
						// Asks API 11 and later to rebuild the options menu, so items added during
						// activity_create show up.
						Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items collect here and become menu entries in onCreateOptionsMenu.
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		boolean created;
		// With no items added the method returns false, so no menu is shown.
		if (menuItems == null) {
			created = false;
		} else {
			for (B4AMenuItem item : menuItems) {
				MenuItem menuItem = menu.add(item.title);
				if (item.drawable != null) {
					menuItem.setIcon(item.drawable);
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					try {
						if (item.addToBar) {
							// Reflection keeps this linking below API 11.
							MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
			}
			created = true;
		}
		return created;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The handler lookup runs once per instance and is cached.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler result of true, or a null result, counts as handled and the key goes no
			// further.
			if (handled == null || handled) {
				return true;
			}
			// When the handler declines the back key, the activity finishes itself instead of
			// passing the key to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null until afterFirstLayout has run, so a pause before that raises nothing
		// and leaves mostCurrent as it is.
		if (_activity != null) {
			Msgbox.dismiss(true);
			BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
			processBA.setActivityPaused(true);
			// From here until onResume, mostCurrent is null, so the static handlers must not touch
			// views.
			mostCurrent = null;
			// An instance paused without finishing is remembered, so a later onCreate can finish
			// it.
			if (!activityBA.activity.isFinishing()) {
				previousOne = new WeakReference<>(this);
			}
			Msgbox.isDismissing = false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// Before afterFirstLayout has run, activityBA is null and afterFirstLayout raises the
		// resume event itself.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			// Posted instead of raised directly, so it runs after onResume returns. ResumeMessage
			// drops it if another instance has become current by then.
			BA.handler.post(message);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    public static void initializeProcessGlobals() {
        // Runs once per process. A checked failure from _process_globals is rethrown unchecked.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the "main" layout, then _initstaticdata sizes and wires every view and timer.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_initstaticdata();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back exits the whole app. The volume keys change the music stream by one step and are reported
// as handled only when a step happened, so at volume 0 or at the maximum the key falls through and
// returns false, like any other key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)>0) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)<_phonedata.GetMaxVolume(_phonedata.VOLUME_MUSIC)) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)+1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause, whether or not the user closed the activity, exits the app, so no game survives
// leaving the activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

	public static String _addnewguessadded() throws Exception {
		// All three slots are reset even when matchSize is lower, so a slot not filled this round
		// holds -999.
		main.mostCurrent._guessdata.answer[0] = -999;
		main.mostCurrent._guessdata.answer[1] = -999;
		main.mostCurrent._guessdata.answer[2] = -999;
		main.mostCurrent._guessdata.matchesFound = 0;
		int lastMatch = main.mostCurrent._guessdata.matchSize - 1;
		for (int i = 0; i <= lastMatch; i++) {
			boolean searching = true;
			// Keeps drawing a random animal (0 to 35) and a random cell of the current grid until
			// that cell is empty, meaning its answer is -1.
			while (searching) {
				int animal = Common.Rnd(0, 36);
				int x = Common.Rnd(0, _memorygridsize);
				int y = Common.Rnd(0, _memorygridsize);
				// cells are stored row by row with a fixed row length of 8
				_anmmemorydata cell = main.mostCurrent._anmmemory[y * 8 + x];
				if (cell.answer == -1) {
					cell.oX = x;
					cell.oY = y;
					// Home position of the cell: a left margin of 0.5 scale plus 1 dip, a
					// 4.5-scale header, then one card width or height per column or row. Example:
					// with scale 22.5 and a card width of 100, column 2 starts at 11.25 + 1 dip +
					// 200.
					cell.l = (float) (0.5 * _scale + Common.DipToCurrent(1) + _memorycardwidth * x);
					cell.t = (float) (4.5 * _scale + _memorycardheight * y);
					cell.active = true;
					cell.anmFrameIndex = 0;
					cell.mode = 0;
					cell.answer = animal;
					cell.pickNumber = -999;
					ImageViewWrapper imv = main.mostCurrent._imvmemory[x][y];
					// The new animal stays hidden until one of the two branches below shows the
					// board.
					imv.setVisible(false);
					imv.setBitmap(Common.LoadBitmap(File.getDirAssets(),
							_memorypreffix + BA.NumberToString(animal) + ".png").getObject());
					// The view starts at one tick's size (offsetX by offsetY), centred in its
					// cell, ready for _tmrguessadded_suckimage_tick to grow it.
					imv.setWidth((int) main.mostCurrent._suckimage.offsetX);
					imv.setHeight((int) main.mostCurrent._suckimage.offsetY);
					imv.setLeft((int) (cell.l + _memorycardwidth / 2.0 - main.mostCurrent._suckimage.newX));
					imv.setTop((int) (cell.t + _memorycardheight / 2.0 - main.mostCurrent._suckimage.newY));
					imv.BringToFront();
					main.mostCurrent._guessdata.answer[i] = animal;
					// current mirrors the board by cell, so a reseed at a larger grid redraws
					// every animal, including the ones just added.
					main.mostCurrent._guessdata.current[x + y * 8] = animal;
					main.mostCurrent._guessdata.totalAdded++;
					searching = false;
				}
			}
		}
		// When the grid has just grown, _seedguessadded lays the whole board out again at the new
		// cell size. Because reseed is still true during that call, it skips resetting the scores
		// and starting the grow timer, which are done below instead.
		if (main.mostCurrent._guessdata.reseed) {
			_seedguessadded();
			main.mostCurrent._guessdata.reseed = false;
		} else {
			// Otherwise the animals already on the board, hidden by the shrink phase, are shown
			// again over the same layout.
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
		main.mostCurrent._suckimage.direction = 1;
		main.mostCurrent._suckimage.frameIndex = 0;
		_tmrguessadded_suckimage.setEnabled(true);
		if (_playsound) {
			_mdpbloop.Play();
		}
		return "";
	}

	/**
	 * Shows one sprite frame per call: the frame numbers index _bmpmaincharacter through
	 * anm.imvNames. At the end a looping sprite shows frame 0 again and leaves the index at 1,
	 * because frame 0 was just shown. A sprite that does not loop resets its index, stops the
	 * given timer when stopTimer is set, and marks itself inactive. Example: anmFrames 4 with
	 * imvNames {4,0,4,0} shows bitmaps 4, 0, 4 and 0 on four ticks and stops on the fifth.
	 */
	public static String _animatecustomsprite(ImageViewWrapper imv, _anmmemorydata anm, boolean reserved1,
			boolean loop, boolean reserved2, MediaPlayerWrapper sound, Timer timer, boolean stopTimer) throws Exception {
		if (anm.anmFrameIndex < anm.anmFrames) {
			imv.setBitmap(mostCurrent._bmpmaincharacter[anm.imvNames[anm.anmFrameIndex]].getObject());
			anm.anmFrameIndex++;
		} else if (loop) {
			imv.setBitmap(mostCurrent._bmpmaincharacter[anm.imvNames[0]].getObject());
			anm.anmFrameIndex = 1;
		} else {
			anm.anmFrameIndex = 0;
			if (stopTimer) {
				timer.setEnabled(false);
			}
			anm.active = false;
		}
		return "";
	}

	/**
	 * Prepares one panel of a slide. The shared timer starts only when the incoming panel (index
	 * 1) is set, so callers set index 0 first. The outgoing panel starts at 0, and the incoming
	 * one starts a full screen away on the side it arrives from. Example: swipe left (oX -1) puts
	 * it at left = screenx, and ten ticks of -screenx/10 bring it to 0.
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
		// The callers in this class pass 0 for the vertical direction, which is neither -1 nor 1,
		// so the top position is left alone.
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
		if (index == 1) {
			_tmranimatepanel.setEnabled(true);
		}
		return "";
	}

	/**
	 * Starts the end-of-round run: the main character runs left (driveOffsetX -1, mode 0) under
	 * _tmrendmemory_tick, while the end image follows it under _tmrendimage_tick. In quick pick
	 * the remaining cards also shrink away. What happens after the run is decided in
	 * _tmrendmemory_tick by _gametype.
	 */
	public static String _beginendmemorygame() throws Exception {
		if (_playsound) {
			_mdptada.Play();
		}
		mostCurrent._imvendimage.setLeft(mostCurrent._imvmaincharacter.getLeft());
		mostCurrent._imvendimage.BringToFront();
		_tmrendimage.setEnabled(true);
		// Hides the backdrop label that each deal shows behind the board.
		mostCurrent._lblmemorybg.setVisible(false);
		mostCurrent._anmendcharacter.driveOffsetX = -1;
		mostCurrent._anmendcharacter.mode = 0;
		_tmrendmemory.setEnabled(true);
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
		// Only Yes stops the timers and slides the board out to the right and the menu in, with
		// the ad shown. Any other answer leaves the game running.
		if (result == DialogResponse.POSITIVE) {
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
		// The list index is the grid size minus 3, so the current size selects its own entry.
		// Example: picking "5 x 5" (index 2) stores 5. Cancel keeps the old size.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"3 x 3", "4 x 4", "5 x 5", "6 x 6", "7 x 7", "8 x 8"}),
				"Select game size", mostCurrent._memorydata.gridSize - 3, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._memorydata.gridSize = selected + 3;
		}
		return "";
	}

	public static String _btnguessadded_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		// The board is cleared now, but the game is dealt in _tmranimatepanel_tick once the slide
		// ends, because firstTime is set.
		_gametype = _guess_added;
		_clearmemorydata();
		mostCurrent._guessdata.firstTime = true;
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, false, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnguessaddedmode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// The chosen index is stored directly as gameMode: 0 free play, 1 timed, which is the only
		// mode that runs tmrTimer, and 2 strikes.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Timed", "Strikes!"}), "Play Mode",
				mostCurrent._guessdata.gameMode, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._guessdata.gameMode = selected;
		}
		return "";
	}

	public static String _btnguessaddedstrikes_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// The index plus 1 is the strike count, so "3" is index 2 and stores 3. The toast shows
		// the stored value even after Cancel.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}),
				"# of Strikes allowed", mostCurrent._guessdata.maxStrikes - 1, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._guessdata.maxStrikes = selected + 1;
		}
		Common.ToastMessageShow("If playing in 'Strikes mode' then you will be allowed only "
				+ BA.NumberToString(mostCurrent._guessdata.maxStrikes) + " misses.", false);
		return "";
	}

	public static String _btninfo_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		// Both panels slide to the right, and the info panel is shown with the ad.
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
		// The index plus 2 is the match size: Pairs stores 2 and Triples stores 3. The toast
		// reports the stored value even after Cancel.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Pairs", "Triples"}), "Select match size",
				mostCurrent._memorydata.matchSize - 2, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._memorydata.matchSize = selected + 2;
		}
		Common.ToastMessageShow("You will have to match " + BA.NumberToString(mostCurrent._memorydata.matchSize)
				+ " animals at a time", false);
		return "";
	}

	public static String _btnplay_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		// The classic game is dealt before the slide, while the other games are dealt in
		// _tmranimatepanel_tick when the slide ends.
		_gametype = _memory;
		_seedmemory();
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, false, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnqp_matchsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// The index plus 1 is how many copies of each animal _seedquickpick deals, from 1 to 3.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"1", "2", "3"}), "Number of animals to find",
				mostCurrent._quickpick.matchSize - 1, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._quickpick.matchSize = selected + 1;
		}
		return "";
	}

	public static String _btnqp_mode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// 0 is free play and 1 is timed; only timed mode starts tmrTimer after the opening
		// countdown.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Timed"}), "Play Mode",
				mostCurrent._quickpick.playMode, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._quickpick.playMode = selected;
		}
		return "";
	}

	public static String _btnquickpick_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_gametype = _quick_pick;
		mostCurrent._quickpick.currentMatchScore = 0;
		mostCurrent._quickpick.firstTime = true;
		// The timed mode counts down from 60 seconds, and QP_Time is preset so the label reads
		// 1:00 before the first tick.
		_gametime = 60;
		mostCurrent._quickpick.QP_Time = "1:00";
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, false, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnsequence_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		_gametype = _sequence;
		_clearmemorydata();
		// firstTime makes _seedsequence reset level, score and misses, and makes
		// _tmranimatepanel_tick deal the first round when the slide ends.
		mostCurrent._sequencedata.firstTime = true;
		_displaypanel(mostCurrent._pnlmain, false, false, true, _swipe_left, 0, 0, false);
		_displaypanel(mostCurrent._pnlmemory, true, false, true, _swipe_left, 0, 1, true);
		return "";
	}

	public static String _btnsequence_matchsize_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// Stores the chosen difficulty index, 0 to 4, in gridSize. _initsequence maps it to a
		// board from 2 x 2 up to 6 x 6, and marathon mode resets it to 0 at the start.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Easy", "Medium", "Hard", "Expert", "Extreme"}),
				"Select Difficulty", mostCurrent._sequencedata.gridSize, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._sequencedata.gridSize = selected;
		}
		return "";
	}

	public static String _btnsequence_mode_click() throws Exception {
		if (_playsound) {
			_mdpclick2.Play();
		}
		// 0 is free play and 1 is marathon. Marathon starts at the easiest board, grows it with
		// the levels and ends a game on the third miss.
		int selected = Common.InputList(Common.ArrayToList(new String[]{"Free Play", "Marathon"}), "Select Game Type",
				mostCurrent._sequencedata.mode, mostCurrent.activityBA);
		if (selected != DialogResponse.CANCEL) {
			mostCurrent._sequencedata.mode = selected;
		}
		return "";
	}

	public static String _btnwazumbi_click() throws Exception {
		if (_playsound) {
			_mdpclick.Play();
		}
		// Opens a store search page in the browser.
		Common.StartActivity(mostCurrent.activityBA,
				Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/search?q=examplestudio"));
		return "";
	}

	/**
	 * Handles a tap in What's Next?; taps are ignored while countingDown is true between rounds. A
	 * tap matches when the tapped cell's animal equals any answer slot still open. Each matched
	 * slot is set to -1 and its paw marker moves over the tapped card. Right and wrong taps update
	 * their counters and the label, and the main character's reaction timer starts.
	 */
	public static String _checkguessadded(ImageViewWrapper imv) throws Exception {
		if (!mostCurrent._guessdata.countingDown) {
			int lastMatch = mostCurrent._guessdata.matchSize - 1;
			boolean found = false;
			for (int i = 0; i <= lastMatch; i++) {
				// Found slots hold -1, so tapping the same animal again cannot count twice. The
				// loop does not stop at the first hit, so if two open slots hold the same animal,
				// one tap fills both.
				if (mostCurrent._guessdata.answer[i] != -1 && mostCurrent._guessdata.answer[i]
						== mostCurrent._anmmemory[(int) BA.ObjectToNumber(imv.getTag())].answer) {
					mostCurrent._guessdata.matchesFound++;
					mostCurrent._guessdata.answer[i] = -1;
					mostCurrent._guessdata.imvGuess[i].setLeft(imv.getLeft());
					mostCurrent._guessdata.imvGuess[i].setTop(imv.getTop());
					mostCurrent._guessdata.imvGuess[i].BringToFront();
					found = true;
				}
			}
			mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
			_tmrmaincharacter.setEnabled(true);
			if (found) {
				// The last find of a round skips the correct sound, because _beginendmemorygame
				// plays its own.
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
			if (mostCurrent._guessdata.gameMode == 2 && _memorywronganswers == mostCurrent._guessdata.maxStrikes) {
				if (_playsound) {
					_mdpincorrect.Play();
				}
				// _endguessadded_game either starts a fresh game or returns to the menu, depending
				// on the answer.
				_endguessadded_game("You got " + BA.NumberToString(_memorywronganswers) + " strikes. Play again?",
						"Oh No!");
			}
			// Every animal of the round is found: the clock stops and countingDown blocks taps
			// while the end run plays, after which _tmrendmemory_tick calls
			// _guessadded_startnextround.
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
		// _checkmemorypair has already counted this set, so reaching _memorypossiblepairs means
		// the last set was found. In quick pick _memorypossiblepairs is 1, so every match ends the
		// board. Otherwise the main character plays its reaction for a right answer.
		if (_memorycorrectanswers == _memorypossiblepairs) {
			// Moves the find prompt off screen before the end run starts.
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

    // Decides whether the revealed cards form a match and reacts to the result.
    public static String _checkmemorypair() throws Exception {
        int matched;
        // A match size of 1 occurs only in quick pick, where the single card must be the target
        // animal.
        if (_memorymatchsize == 1) {
            if (_gametype == _quick_pick
                    && mostCurrent._anmmemory[_memoryanswer[0]].answer == mostCurrent._quickpick.answer) {
                matched = 1;
            } else {
                matched = 0;
            }
        } else if (_memorymatchsize == 2) {
            // In quick pick an equal set must also be the target animal. In the classic game any
            // equal set counts.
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
            // Other sizes, and a triple whose cards are not all the same animal, count as a miss.
            matched = 0;
        }
        if (matched != 0) {
            // Each matched card is replaced by a drive-off clone and removed from the board.
            // _initdriveoff also resets that answer slot to -999.
            for (int index = 0; index <= _memorymatchsize - 1; index++) {
                _initdriveoff(index);
            }
            // A match accepts taps again at once. After a miss the flag stays set until _flipcard
            // has turned the last card back.
            _memoryflippingcards = false;
            _memorycorrectanswers++;
            _checkmemorymatchingpair();
            _tmrclearcard.setEnabled(true);
            _tmrdriveoff.setEnabled(true);
            // Stops the game clock during the end run. In quick pick, tmrQP_CountDown restarts it
            // for the next board when timed mode is on.
            _tmrtimer.setEnabled(false);
        } else {
            // Flip the revealed cards back over
            for (int index = 0; index <= _memorymatchsize - 1; index++) {
                mostCurrent._anmmemory[_memoryanswer[index]].anmFrameIndex = 0;
                mostCurrent._anmmemory[_memoryanswer[index]].mode = 0;
                mostCurrent._anmmemory[_memoryanswer[index]].active = true;
            }
            // The missed cards stay face up for the 700 ms delay set in _initmemorydata, then turn
            // back.
            _tmrmemoryflipbackdelay.setEnabled(true);
            _answerstatus = _incorrect;
            mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
            _tmrmaincharacter.setEnabled(true);
            if (_playsound) {
                _mdpincorrect.Play();
            }
        }
        // From now on _flipcard shows the card back instead of the animal, which the flip back
        // needs.
        _memoryrevealingnumber = false;
        // Counts every completed selection, match or miss; the classic game shows this count as
        // Tries.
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
            // Each board starts with no correct answers and ends on its one match, so this adds 1
            // for a match and 0 for a miss.
            mostCurrent._quickpick.currentMatchScore = mostCurrent._quickpick.currentMatchScore + _memorycorrectanswers;
            _updateqp_label();
        }
        return "";
    }

    /**
     * Handles a tap in the sequence game. Taps are ignored during the demonstration shake and on
     * cards that are already spinning away. A right tap spins the card off and advances
     * orderIndex, and finishing the sequence adds its length to the score, marks a level up and
     * starts the end run. A wrong tap clears levelUp and counts a miss; the same level is then
     * dealt again after the dialog, except on the third miss in marathon mode.
     */
    public static String _checksequence(ImageViewWrapper card) throws Exception {
        if (!mostCurrent._sequencedata.shaking
                && !mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].spinning) {
            if (mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].answer
                    == mostCurrent._sequencedata.order[mostCurrent._sequencedata.orderIndex]) {
                mostCurrent._anmmemory[(int) BA.ObjectToNumber(card.getTag())].spinning = true;
                _initspin((int) BA.ObjectToNumber(card.getTag()));
                mostCurrent._sequencedata.orderIndex = mostCurrent._sequencedata.orderIndex + 1;
                if (mostCurrent._sequencedata.orderIndex < mostCurrent._sequencedata.matchSize) {
                    if (_playsound) {
                        _mdpcorrect.Play();
                    }
                    _answerstatus = _correct;
                    mostCurrent._anmmaincharacter[_answerstatus].anmFrameIndex = 0;
                    _tmrmaincharacter.setEnabled(true);
                } else {
                    mostCurrent._sequencedata.levelUp = true;
                    // Example: finishing a sequence of three animals adds 3 to the score.
                    _sequencescore += mostCurrent._sequencedata.matchSize;
                    _beginendmemorygame();
                }
            } else {
                mostCurrent._sequencedata.levelUp = false;
                _sequencemisses++;
                if (_playsound) {
                    _mdpincorrect.Play();
                }
                if (_sequencemisses == 3 && mostCurrent._sequencedata.mode == 1) {
                    int result = Common.Msgbox2("Your score is " + BA.NumberToString(_sequencescore) + ". Try again?",
                            "Oh No! Third miss", "Yes", "No", "", (Bitmap) Common.Null, mostCurrent.activityBA);
                    if (result == DialogResponse.POSITIVE) {
                        // firstTime makes _seedsequence reset level, score and misses, and start
                        // marathon again at the easiest board.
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
        // The label is refreshed after every tap, ignored ones included.
        if (mostCurrent._sequencedata.mode == 0) {
            mostCurrent._lblmemoryscore.setText("Score: " + BA.NumberToString(_sequencescore) + "  Misses: "
                    + BA.NumberToString(_sequencemisses) + "   Free Play");
        } else {
            mostCurrent._lblmemoryscore.setText("Score: " + BA.NumberToString(_sequencescore) + "  Misses: "
                    + BA.NumberToString(_sequencemisses) + "   Marathon");
        }
        return "";
    }

    /**
     * Resets the whole 8 x 8 board, whatever game or size ran before. Each card view is parked
     * 2300 dip away without an image and its record emptied (answer -1). The clear and drive-off
     * views and the paw markers move to the right edge, and the main character returns to its
     * corner, 8 scale square.
     */
    public static String _clearmemorydata() throws Exception {
        for (int column = 0; column <= 7; column++) {
            for (int row = 0; row <= 7; row++) {
                mostCurrent._imvmemory[column][row].setLeft(Common.DipToCurrent(2300));
                mostCurrent._imvmemory[column][row].setBitmap((Bitmap) Common.Null);
                mostCurrent._anmmemory[row * 8 + column].active = false;
                mostCurrent._anmmemory[row * 8 + column].answer = -1;
            }
        }
        for (int index = 0; index <= 2; index++) {
            mostCurrent._imvclearcard[index].setLeft((int) _screenx);
            mostCurrent._imvdriveoff[index].setLeft((int) _screenx);
            mostCurrent._imvdriveoff[index].setBitmap((Bitmap) Common.Null);
            mostCurrent._anmdriveoff[index].active = false;
            mostCurrent._guessdata.imvGuess[index].setLeft((int) _screenx);
        }
        // Home corner: 8 scale in from the right edge and 8 scale above the 50 dip ad strip.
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

    /**
     * Frees every spin slot and derives the shrink per tick from the card size. A card loses size
     * / (frames + 2) per tick and moves by half of that to stay centred. Example: with 8 frames
     * and a 100 px card, it shrinks 10 px and shifts 5 px per tick. The spin timer also stops.
     */
    public static String _clearspindata(float size) throws Exception {
        for (int index = 0; index <= _spinmax; index++) {
            mostCurrent._anmspin[index].active = false;
        }
        _spinshrinkoffset = (float) ((double) size / (_spinframes + 2));
        _spinlocateoffset = (float) (_spinshrinkoffset / 2.0);
        _tmrspin.setEnabled(false);
        return "";
    }

    /**
     * Sets the game timers to the given state (every timer except tmrProgressCircle). The callers
     * in this class pass false, which halts all animation and the clock when leaving a game.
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

    /**
     * Hiding the ad also disables it. Showing it loads a new ad each time and raises it above the
     * panels.
     */
    public static String _displayad(boolean visible) throws Exception {
        mostCurrent._adview1.setVisible(visible);
        mostCurrent._adview1.setEnabled(visible);
        if (visible) {
            mostCurrent._adview1.LoadAd();
            mostCurrent._adview1.BringToFront();
        }
        return "";
    }

    /**
     * Shows or hides a panel, either by sliding it through _animatepanel or by placing it at once.
     * An animated panel keeps its visibility for _tmranimatepanel_tick to set, because the
     * outgoing panel must stay visible while it slides. Every call also sets the ad from showAd,
     * so the later call of a hide and show pair decides it.
     */
    public static String _displaypanel(PanelWrapper panel, boolean visible, boolean showAd, boolean animate,
            int direction, int verticalDirection, int panelIndex, boolean randomBackground) throws Exception {
        if (!animate) {
            panel.setVisible(visible);
        }
        panel.setEnabled(visible);
        if (visible) {
            if (animate) {
                _animatepanel(panel, direction, verticalDirection, panelIndex);
            } else {
                panel.setLeft(0);
            }
            if (randomBackground) {
                // Rnd excludes its upper bound, so the background is one of bg1 to bg4.
                panel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                        "bg" + BA.NumberToString(Common.Rnd(1, 5)) + ".jpg").getObject());
            }
        } else if (animate) {
            _animatepanel(panel, direction, verticalDirection, panelIndex);
        } else {
            // Move the hidden panel off screen
            panel.setLeft(Common.DipToCurrent(2300));
        }
        _displayad(showAd);
        return "";
    }

    /**
     * Yes starts a new game on a cleared board. No stops the timers and returns to the menu.
     */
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
        // Yes deals a new board with the same settings; any other answer slides back to the menu.
        int result = Common.Msgbox2("Play again?", "Great job!", "Yes", "No", "", (Bitmap) Common.Null,
                mostCurrent.activityBA);
        if (result == DialogResponse.POSITIVE) {
            _seedmemory();
        } else {
            _displaypanel(mostCurrent._pnlmemory, false, false, true, _swipe_right, 0, 0, false);
            _displaypanel(mostCurrent._pnlmain, true, true, true, _swipe_right, 0, 1, false);
        }
        return "";
    }

    public static String _endqp_game() throws Exception {
        if (_playsound) {
            _mdptada.Play();
        }
        // currentMatchScore is the number of boards solved. Yes restarts the minute and deals at
        // once, without a slide.
        int result = Common.Msgbox2("You found " + BA.NumberToString(mostCurrent._quickpick.currentMatchScore)
                + " matches. Great!", "Play Again?", "Yes", "No", "", (Bitmap) Common.Null,
                mostCurrent.activityBA);
        if (result == DialogResponse.POSITIVE) {
            _gametype = _quick_pick;
            mostCurrent._quickpick.currentMatchScore = 0;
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
        // Each half of a flip lasts anmFrames ticks; with anmFrames 4 from _initmemorydata, three
        // ticks change the width by frameOffset (width / 4) and the fourth swaps the image.
        // Example: a 100 px card shrinks to 75, 50 and 25, swaps its face, grows to 50, 75 and
        // 100, and on the eighth tick is set to the exact card width.
        cardData.anmFrameIndex++;
        if (cardData.anmFrameIndex < cardData.anmFrames) {
            if (cardData.mode == 0) {
                card.setWidth((int) (card.getWidth() - cardData.frameOffset));
            } else {
                card.setWidth((int) (card.getWidth() + cardData.frameOffset));
            }
            // Centres the card again on imageOffset, its centre x, so it narrows toward the middle
            // instead of from the left.
            card.setLeft((int) (cardData.imageOffset - card.getWidth() / 2.0));
        } else {
            // The flag picks the face: the animal image while revealing, the card back while
            // turning back.
            if (_memoryrevealingnumber) {
                card.setBitmap(Common.LoadBitmap(File.getDirAssets(),
                        _memorypreffix + BA.NumberToString(cardData.answer) + ".png").getObject());
            } else {
                card.setBitmap(mostCurrent._bmpmemorycard.getObject());
            }
            cardData.anmFrameIndex = 0;
            cardData.mode++;
            // After the grow half the width is set exactly, which removes the drift left by the
            // int casts.
            if (cardData.mode == 2) {
                card.setWidth((int) _memorycardwidth);
                card.setLeft((int) (cardData.imageOffset - card.getWidth() / 2.0));
                cardData.active = false;
                if (_memoryrevealingnumber) {
                    // pickNumber equal to the match size marks the last card picked, so the pair
                    // check runs only once every card in the selection has finished turning.
                    if (cardData.pickNumber == _memorymatchsize) {
                        _tmrmemoryflip.setEnabled(false);
                        _checkmemorypair();
                    }
                } else if (mostCurrent._quickpick.beginFlip) {
                    _tmrmemoryflip.setEnabled(false);
                    mostCurrent._quickpick.beginFlip = false;
                } else if (cardData.pickNumber == _memorymatchsize) {
                    _memoryflippingcards = false;
                    for (int index = 0; index <= _memorymatchsize - 1; index++) {
                        mostCurrent._anmmemory[_memoryanswer[index]].pickNumber = -999;
                        _memoryanswer[index] = -999;
                    }
                    _tmrmemoryflip.setEnabled(false);
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Allocates new wrappers and records for this activity instance and zeroes the static game
     * values. It is raised as the globals event from afterFirstLayout, before activity_create. The
     * wrappers become real views only when the layout loads or their Initialize is called later,
     * and constants such as _quick_pick get their values in _initstaticdata.
     */
    public static String _globals() throws Exception {
        main.mostCurrent._adview1 = new AdViewWrapper();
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
        // Card views are indexed [column][row], while _anmmemory is indexed row * 8 + column.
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
        // 64 records, one per cell of the largest 8 x 8 board.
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
        // 36 spin slots, matching _spinmax 35 and the 6 x 6 largest sequence board.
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
        // would not fit. For example, with matchSize 3 the game goes on at 61 and ends at 62.
        if (mostCurrent._guessdata.totalAdded > 64 - mostCurrent._guessdata.matchSize) {
            _endguessadded_game("You found all the animals! Play again?", "Yippee!");
        } else {
            // Grow the grid every time a full grid's worth of correct answers is reached
            if (_memorycorrectanswers % _memorygridsize == 0 && _memorygridsize < 8) {
                _memorygridsize++;
                mostCurrent._guessdata.reseed = true;
                // Larger grids add more animals per round: 2 at 5 x 5 and 6 x 6, and 3 at 7 x 7
                // and 8 x 8. Example: 3 correct answers on a 3 x 3 grid give 3 % 3 == 0, so the
                // grid grows to 4 x 4 and the board is laid out again.
                if (_memorygridsize == 5 || _memorygridsize == 6) {
                    mostCurrent._guessdata.matchSize = 2;
                }
                if (_memorygridsize == 7 || _memorygridsize == 8) {
                    mostCurrent._guessdata.matchSize = 3;
                }
            }
            int result = mostCurrent._guessdata.matchSize == 1
                    ? Common.Msgbox2("One new animal will be added.", "Ready?", "Go!", "", "",
                    (Bitmap) Common.Null, mostCurrent.activityBA)
                    : Common.Msgbox2(BA.NumberToString(mostCurrent._guessdata.matchSize) + " new animals will be added.",
                    "Ready?", "Go!", "", "", (Bitmap) Common.Null, mostCurrent.activityBA);
            // Go hides the board behind the backdrop, clears the paw markers and starts the
            // countdown; the phases that follow shrink the board (mode 1) and grow in the new
            // animals (mode 2). Any other answer leaves the board as it is.
            if (result == DialogResponse.POSITIVE) {
                mostCurrent._suckimage.mode = 1;
                mostCurrent._suckimage.direction = -1;
                // With delayMax 2 the countdown shows n2.png and steps down once a second.
                mostCurrent._guessdata.delayCount = mostCurrent._guessdata.delayMax;
                mostCurrent._lblmemorybg.setLeft(0);
                mostCurrent._lblmemorybg.setVisible(true);
                for (int index = 0; index <= 2; index++) {
                    mostCurrent._guessdata.imvGuess[index].setLeft((int) _screenx);
                }
                _startcountdownguessadded();
                return "";
            }
        }
        return "";
    }

    public static String _imvgamesound_click() throws Exception {
        _togglesound();
        return "";
    }

    /**
     * Routes a card tap by game. In the classic game and quick pick it collects up to
     * _memorymatchsize cards into _memoryanswer and starts each card's flip. Taps are refused
     * while quick pick's opening flip runs and while a full selection is being judged or turned
     * back.
     */
    public static String _imvmemory_click() throws Exception {
        ImageViewWrapper wrapper = new ImageViewWrapper();
        wrapper.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        if (_gametype == _sequence) {
            _checksequence(wrapper);
        } else if (_gametype == _guess_added) {
            _checkguessadded(wrapper);
        } else {
            Common.Log(BA.NumberToString(_memoryanswer[0]));
            if (!mostCurrent._quickpick.beginFlip && !_memoryflippingcards) {
                _memoryrevealingnumber = true;
                int answerSlot;
                int startFlip;
                // -999 marks an answer slot that has not been filled yet
                if (_memoryanswer[0] == -999) {
                    answerSlot = 0;
                    startFlip = 1;
                } else if (_memorymatchsize == 2) {
                    // With pairs, a tap whose tag equals the imvIndex recorded for the first
                    // answer starts no flip, so the same value cannot fill both slots. Any other
                    // tap fills slot 1, completes the pair and sets _memoryflippingcards, which
                    // stops this handler until that flag is cleared.
                    if (!wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[0]].imvIndex)) {
                        _memoryflippingcards = true;
                        answerSlot = 1;
                        startFlip = 1;
                    } else {
                        answerSlot = 0;
                        startFlip = 0;
                    }
                } else if (_memorymatchsize == 3) {
                    // For triples the second tap fills slot 1. The third tap fills slot 2 only if
                    // it is neither of the earlier picks, and it completes the set.
                    if (_memoryanswer[1] == -999) {
                        answerSlot = 1;
                        startFlip = 1;
                    } else if (!wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[0]].imvIndex)
                            && !wrapper.getTag().equals(mostCurrent._anmmemory[_memoryanswer[1]].imvIndex)) {
                        _memoryflippingcards = true;
                        answerSlot = 2;
                        startFlip = 1;
                    } else {
                        answerSlot = 0;
                        startFlip = 0;
                    }
                } else {
                    // With match size 1 a second tap lands here while slot 0 is still filled, so
                    // it is refused until the slot is cleared.
                    answerSlot = 0;
                    startFlip = 0;
                }
                if (startFlip != 0) {
                    // imvIndex equals the tag x + y * 8 set in _initmemorydata, so the slot holds
                    // the card's record index.
                    _memoryanswer[answerSlot] = mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].imvIndex;
                    // pickNumber is 1-based, so a card stays distinguishable from the 0 default. For
                    // example, the second pick of a triple stores slot 1 as pickNumber 2.
                    mostCurrent._anmmemory[(int) BA.ObjectToNumber(wrapper.getTag())].pickNumber = answerSlot + 1;
                    answerSlot++;
                    // Holds the number of cards picked so far in this selection.
                    _memorycardnumber = answerSlot;
                    // Raises the card so it draws over its neighbours while its width changes.
                    wrapper.BringToFront();
                    if (_playsound) {
                        _mdpswipe.Play();
                    }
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
/**
 * Replaces one matched card with its drive-off clone. A clear-card image and a copy of the animal
 * take the card's place, the clone takes the direction stored for its animal, and the card itself
 * is parked off the board. _index is both the answer slot and the clone slot, 0 to 2.
 */
public static String  _initdriveoff(int _index) throws Exception{
 //make card clear for animation
mostCurrent._anmmemory[_index].active = false;
mostCurrent._imvclearcard[_index].setLeft(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].getLeft());
mostCurrent._imvclearcard[_index].setTop(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].getTop());

//picture of animal to drive off
mostCurrent._imvdriveoff[_index].setLeft(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].getLeft());
mostCurrent._imvdriveoff[_index].setTop(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].getTop());

mostCurrent._imvdriveoff[_index].setBitmap((android.graphics.Bitmap)(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].getBitmap()));
mostCurrent._imvdriveoff[_index].BringToFront();

// use matching animal's drive off settings
mostCurrent._anmdriveoff[_index].driveOffsetX = mostCurrent._anmmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].answer)].driveOffsetX;
mostCurrent._anmdriveoff[_index].driveOffsetY = mostCurrent._anmmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].answer)].driveOffsetY;

mostCurrent._anmdriveoff[_index].active = true;
//move the original card off screen and clear its picture
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(2300));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_index]].oY)].setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// -999 marks this answer slot as having no pending answer. It must be the last step, because every
// line above reads the card through _memoryanswer[_index].
_memoryanswer[_index] = -999;
return "";
}
/**
 * Sets up What's Next? once at start: a 1 s countdown timer, a 100 ms grow and shrink timer and a
 * 400 ms pause before new animals. The three paw markers are added off screen at the lower right.
 * Defaults are free play, 3 strikes and a countdown from 2.
 */
public static String  _initguessadded() throws Exception{
int _i = 0;
_tmrguessdelay.Initialize(processBA,"tmrGuessDelay",(long) (1000));
_tmrguessadded_suckimage.Initialize(processBA,"tmrGuessAdded_SuckImage",(long) (100));
_tmraddnewguessdelay.Initialize(processBA,"tmrAddNewGuessDelay",(long) (400));
// Initialize replaces imvGuess with new wrappers, so it must run before the markers are
// initialized and added below.
mostCurrent._guessdata.Initialize();

anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (66),(int) (66),(int) (66)),(int) (5));

for (_i = 0;_i<=2.0;_i = (int) (_i + 1.0)) {
mostCurrent._guessdata.imvGuess[_i].Initialize(mostCurrent.activityBA,"imvGuess");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._guessdata.imvGuess[_i].getObject()),(int) (_screenx),(int) (_screeny),(int) (_scale),(int) (_scale));
mostCurrent._guessdata.imvGuess[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paw-print.png").getObject());
mostCurrent._guessdata.imvGuess[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}
;
mostCurrent._guessdata.delayMax = 2;
mostCurrent._guessdata.gameMode = 0;
mostCurrent._guessdata.maxStrikes = 3;
mostCurrent._guessdata.reseed = false;
mostCurrent._guessdata.answer = new int[]{0,0,0};
// One entry per cell x + y * 8 of the 8 x 8 grid; _startnewguessadded sets every entry to -1
// before use.
mostCurrent._guessdata.current = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
mostCurrent._guessdata.shuffle = false;
// With maxFrames 5, _tmrguessadded_suckimage_tick changes the size on frames 1 and 2 and reaches
// the final state on frame 3.
mostCurrent._suckimage.maxFrames = 5;
mostCurrent._suckimage.frameIndex = 0;
return "";
}
/**
 * Lays out the how-to-play panel off screen to the right. It holds a header, a scroll view that
 * stops above the bottom buttons and the ad strip, four title and instruction label pairs 22 scale
 * apart, and the exit button in the bottom row.
 */
public static String  _initinfopanel() throws Exception{
int _i = 0;

mostCurrent._pnlinfo.setLeft((int) (_screenx));
mostCurrent._pnlinfo.setTop((int) (0));
mostCurrent._pnlinfo.setWidth((int) (_screenx));
mostCurrent._pnlinfo.setHeight((int) (_screeny));

mostCurrent._lblinfo.setTop((int) (0.5*_scale));
mostCurrent._lblinfo.setLeft((int) (0.5*_scale));
mostCurrent._lblinfo.setHeight((int) (_scale*4));
mostCurrent._lblinfo.setWidth((int) (_screenx-_scale));
mostCurrent._lblinfo.setTextSize((float) (_scale));




mostCurrent._scvinfo.setLeft((int) (_scale*1));
mostCurrent._scvinfo.setTop((int) (_scale*5));
mostCurrent._scvinfo.setWidth((int) (_screenx-(_scale*2)));
mostCurrent._scvinfo.setHeight((int) (_screeny-(_scale*11)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));

// An inner height of 100 scale holds four blocks of 22 scale each.
mostCurrent._scvinfo.getPanel().setHeight((int) (_scale*100));
mostCurrent._scvinfo.getPanel().setWidth(mostCurrent._scvinfo.getWidth());

// Each block has a 4-scale title and, 4.5 scale below it, instructions 15 scale tall.
float _nexty = _scale;


for (_i = 0;_i<=3.0;_i = (int) (_i + 1.0)) {
mostCurrent._lblscvtitle[_i].Initialize(mostCurrent.activityBA,"lblScvTitle");
mostCurrent._scvinfo.getPanel().AddView((android.view.View)(mostCurrent._lblscvtitle[_i].getObject()),(int) (_scale),(int) (_nexty),(int) (mostCurrent._scvinfo.getWidth()-(_scale*2)),(int) (_scale*4));
mostCurrent._lblscvtitle[_i].setTextSize((float) (_scale));
mostCurrent._lblscvtitle[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblscvtitle[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);

mostCurrent._lblscvinstructions[_i].Initialize(mostCurrent.activityBA,"lblScvInstructions");
mostCurrent._scvinfo.getPanel().AddView((android.view.View)(mostCurrent._lblscvinstructions[_i].getObject()),(int) (_scale),(int) (_nexty+(_scale*4.5)),(int) (mostCurrent._scvinfo.getWidth()-(_scale*2)),(int) (_scale*15));
mostCurrent._lblscvinstructions[_i].setTextSize((float) (_scale));
mostCurrent._lblscvinstructions[_i].setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._lblscvinstructions[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_nexty = (float) (_nexty+(22*_scale));
}
;

mostCurrent._lblscvtitle[0].setText("Classic Memory");
mostCurrent._lblscvtitle[1].setText("Find the Animal");
mostCurrent._lblscvtitle[2].setText("Sequence");

mostCurrent._lblscvtitle[3].setText("What's Next?");

mostCurrent._lblscvinstructions[0].setText("A classic memory game. Find matching pairs or triples until the board is cleared.");

mostCurrent._lblscvinstructions[1].setText("You are shown a set of different animals. Pay attention and try and remember them all. ");
mostCurrent._lblscvinstructions[1].setText(mostCurrent._lblscvinstructions[1].getText()+ ("You only have three seconds after which the animals are turned around. "));
mostCurrent._lblscvinstructions[1].setText(mostCurrent._lblscvinstructions[1].getText()+ ("You will then be shown one of the animals. You must find this animal from the given choices."));

mostCurrent._lblscvinstructions[2].setText("Remember the order of the shaking animalss. Then try and pick them in the same sequence. ");
mostCurrent._lblscvinstructions[2].setText(mostCurrent._lblscvinstructions[2].getText()+ ("In 'marathon' mode you begin at the very beginning as the games difficulty increases. "));
mostCurrent._lblscvinstructions[2].setText(mostCurrent._lblscvinstructions[2].getText()+("You get three chances to miss."));


mostCurrent._lblscvinstructions[3].setText("You are given a few seconds to view some animals. Remember where they are. ");
mostCurrent._lblscvinstructions[3].setText(mostCurrent._lblscvinstructions[3].getText()+ ( "They will then fade out and reappear again but this time with new animals. Find and tap on the "));
mostCurrent._lblscvinstructions[3].setText(mostCurrent._lblscvinstructions[3].getText()+ ( "new ones. Play either with a timer, free play, or 'Strike' mode. "));
mostCurrent._lblscvinstructions[3].setText(mostCurrent._lblscvinstructions[3].getText()+ ("In strike mode you are given a set number of chances to make mistakes."));
// The last instruction text is the longest, so its label gets 5 scale more height.
mostCurrent._lblscvinstructions[3].setHeight((int) (mostCurrent._lblscvinstructions[3].getHeight()+(5*_scale)));

mostCurrent._btninfoexit.setLeft((int) (6*_scale));
mostCurrent._btninfoexit.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._btninfoexit.setWidth((int) (6*_scale));
mostCurrent._btninfoexit.setHeight((int) (_scale*4));
return "";
}
/**
 * All sizes are multiples of _scale, one 32nd of the screen width, so the menu keeps its
 * proportions on every device. Each game has a large button 18 scale wide at the left and option
 * buttons 8 scale wide at x = 21 scale. Example: a 720 px wide screen gives scale 22.5 and a Play
 * button 405 px wide.
 */
public static String  _initmainpanel() throws Exception{
// screen ratio placement calcs for the main panel

//Main Panel

mostCurrent._pnlmain.setLeft((int) (0));
mostCurrent._pnlmain.setTop((int) (0));
mostCurrent._pnlmain.setWidth((int) (_screenx));
mostCurrent._pnlmain.setHeight((int) (_screeny));

mostCurrent._lblmain.setTop((int) (0.5*_scale));
mostCurrent._lblmain.setLeft((int) (0.5*_scale));
mostCurrent._lblmain.setHeight((int) (_scale*4));
mostCurrent._lblmain.setWidth((int) (_screenx-_scale));

//Play
mostCurrent._btnplay.setLeft((int) (_scale*2.5));
mostCurrent._btnplay.setTop((int) (_scale*7));
mostCurrent._btnplay.setWidth((int) (_scale*18));
mostCurrent._btnplay.setHeight((int) (_scale*6.5));
//Match size
mostCurrent._btnmatchsize.setLeft((int) (_scale*21));
mostCurrent._btnmatchsize.setTop((int) (_scale*7));
mostCurrent._btnmatchsize.setWidth((int) (_scale*8));
mostCurrent._btnmatchsize.setHeight((int) (_scale*3));
//Grid size
mostCurrent._btngridsize.setLeft((int) (_scale*21));
mostCurrent._btngridsize.setTop((int) (_scale*10.5));
mostCurrent._btngridsize.setWidth((int) (_scale*8));
mostCurrent._btngridsize.setHeight((int) (_scale*3));

//QuickPick
mostCurrent._btnquickpick.setLeft((int) (_scale*2.5));
mostCurrent._btnquickpick.setTop((int) (_scale*14.5));
mostCurrent._btnquickpick.setWidth((int) (_scale*18));
mostCurrent._btnquickpick.setHeight((int) (_scale*6.5));
//Mode
mostCurrent._btnqp_mode.setLeft((int) (_scale*21));
mostCurrent._btnqp_mode.setTop((int) (_scale*14.5));
mostCurrent._btnqp_mode.setWidth((int) (_scale*8));
mostCurrent._btnqp_mode.setHeight((int) (_scale*3));
//Match size
mostCurrent._btnqp_matchsize.setLeft((int) (_scale*21));
mostCurrent._btnqp_matchsize.setTop((int) (_scale*18));
mostCurrent._btnqp_matchsize.setWidth((int) (_scale*8));
mostCurrent._btnqp_matchsize.setHeight((int) (_scale*3));

//Sequence
mostCurrent._btnsequence.setLeft((int) (_scale*2.5));
mostCurrent._btnsequence.setTop((int) (_scale*22));
mostCurrent._btnsequence.setWidth((int) (_scale*18));
mostCurrent._btnsequence.setHeight((int) (_scale*6.5));

//Sequence mode
mostCurrent._btnsequence_mode.setLeft((int) (_scale*21));
mostCurrent._btnsequence_mode.setTop((int) (_scale*22));
mostCurrent._btnsequence_mode.setWidth((int) (_scale*8));
mostCurrent._btnsequence_mode.setHeight((int) (_scale*3));

//Match size
mostCurrent._btnsequence_matchsize.setLeft((int) (_scale*21));
mostCurrent._btnsequence_matchsize.setTop((int) (_scale*25.5));
mostCurrent._btnsequence_matchsize.setWidth((int) (_scale*8));
mostCurrent._btnsequence_matchsize.setHeight((int) (_scale*3));

//Guess Added
mostCurrent._btnguessadded.setLeft((int) (_scale*2.5));
mostCurrent._btnguessadded.setTop((int) (_scale*29.5));
mostCurrent._btnguessadded.setWidth((int) (_scale*18));
mostCurrent._btnguessadded.setHeight((int) (_scale*6.5));

//Guess Added mode
mostCurrent._btnguessaddedmode.setLeft((int) (_scale*21));
mostCurrent._btnguessaddedmode.setTop((int) (_scale*29.5));
mostCurrent._btnguessaddedmode.setWidth((int) (_scale*8));
mostCurrent._btnguessaddedmode.setHeight((int) (_scale*3));

//Strikes
mostCurrent._btnguessaddedstrikes.setLeft((int) (_scale*21));
mostCurrent._btnguessaddedstrikes.setTop((int) (_scale*33));
mostCurrent._btnguessaddedstrikes.setWidth((int) (_scale*8));
mostCurrent._btnguessaddedstrikes.setHeight((int) (_scale*3));


//Exit
mostCurrent._btnexit.setLeft((int) (_scale*2.5));
// The bottom row of buttons sits 4.5 scale above the 50 dip ad strip.
mostCurrent._btnexit.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._btnexit.setWidth((int) (_scale*6));
mostCurrent._btnexit.setHeight((int) (_scale*4));

mostCurrent._imvsound.setLeft((int) (_scale*9.5));
mostCurrent._imvsound.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._imvsound.setWidth((int) (_scale*4));
mostCurrent._imvsound.setHeight((int) (_scale*4));

mostCurrent._btninfo.setLeft((int) (_scale*16.5));
mostCurrent._btninfo.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._btninfo.setWidth((int) (_scale*6));
mostCurrent._btninfo.setHeight((int) (_scale*4));

mostCurrent._btnwazumbi.setLeft((int) (_scale*23.5));
mostCurrent._btnwazumbi.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._btnwazumbi.setWidth((int) (_scale*6));
mostCurrent._btnwazumbi.setHeight((int) (_scale*4));
return "";
}
/**
 * Builds the shared game board once. It sets up the flip and end-run timers, the backdrop label
 * and the defaults (3 x 3, pairs, animal files "a" + number + ".png"). It also loads the main
 * character's bitmaps and its two reaction animations, and creates the 64 card views with their
 * count labels, the three clear and drive-off views and the end image. Views are added far off
 * screen, and the deal methods position them.
 */
public static String  _initmemorydata() throws Exception{
int _x = 0;
int _y = 0;
// A flip frame every 40 ms, a 700 ms wait before a miss turns back, 300 ms before the clear images
// leave, 25 ms drive-off steps, 150 ms reaction frames and 50 ms end-run steps.
_tmrmemoryflip.Initialize(processBA,"tmrMemoryFlip",(long)(40));
_tmrmemoryflipbackdelay.Initialize(processBA,"tmrMemoryFlipBackDelay",(long)(700));
_tmrclearmemorypairdelay.Initialize(processBA,"tmrClearMemoryPairDelay",(long)(500));
_tmrclearcard.Initialize(processBA,"tmrClearCard",(long)(300));
_tmrdriveoff.Initialize(processBA,"tmrDriveOff",(long)(25));
_tmrmaincharacter.Initialize(processBA,"tmrMainCharacter",(long)(150));
_tmrendmemory.Initialize(processBA,"tmrEndMemory",(long)(50));
_tmrendimage.Initialize(processBA,"tmrEndImage",(long)(300));
_tmrmemoryshrinkcard.Initialize(processBA,"tmrShrinkCard",(long)(100));
mostCurrent._lblmemorybg.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23*100)));
mostCurrent._lblmemorybg.setTop((int) (4*_scale));
mostCurrent._lblmemorybg.setWidth((int) (_screenx));
mostCurrent._lblmemorybg.setHeight((int) (_screenx));
mostCurrent._memorydata.gridSize = (int) (3);
mostCurrent._memorydata.matchSize = (int) (2);
mostCurrent._memorypreffix = "a";
_gametype = _memory;
// These are the indices into _anmmaincharacter used by _answerstatus: a right answer plays record
// 1 and a wrong one plays record 0.
_incorrect = (int) (0);
_correct = (int) (1);
mostCurrent._bmpmemorycard.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpmaincharacter[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doggy-1.png");
mostCurrent._bmpmaincharacter[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doggy-4r.png");
mostCurrent._bmpmaincharacter[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doggy-2.png");
mostCurrent._bmpmaincharacter[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doggy-3.png");
mostCurrent._bmpmaincharacter[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"doggy-4.png");
mostCurrent._bmpmaincharacter[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wine-2.png");
mostCurrent._bmpmaincharacter[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wine-3.png");
mostCurrent._anmmaincharacter[(int) (0)].anmFrames = (int) (6);
// Record 0 alternates bitmaps 5 and 6 and ends on the resting bitmap 0. Record 1 alternates
// bitmaps 4 and 0.
mostCurrent._anmmaincharacter[(int) (0)].imvNames = new int[]{(int) (5),(int) (6),(int) (5),(int) (6),(int) (5),(int) (0)};
mostCurrent._anmmaincharacter[(int) (1)].anmFrames = (int) (4);
mostCurrent._anmmaincharacter[(int) (1)].imvNames = new int[]{(int) (4),(int) (0),(int) (4),(int) (0)};
mostCurrent._imvmaincharacter.Initialize(mostCurrent.activityBA,"imvMainCharacter");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvmaincharacter.getObject()),(int) (_screenx-8*_scale),(int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-8*_scale),(int) (8*_scale),(int) (8*_scale));
mostCurrent._imvmaincharacter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Card views and count labels for an 8 x 8 grid, indexed as x + y * 8
{
int step50 = 1;
int limit50 = (int) (7);
for (_x = (int) (0); (step50 > 0 && _x <= limit50) || (step50 < 0 && _x >= limit50); _x = ((int)(0 + _x + step50)) ) {
{
final int step51 = 1;
final int limit51 = (int) (7);
for (_y = (int) (0); (step51 > 0 && _y <= limit51) || (step51 < 0 && _y >= limit51); _y = ((int)(0 + _y + step51)) ) {
mostCurrent._imvmemory[_x][_y].Initialize(mostCurrent.activityBA,"imvMemory");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvmemory[_x][_y].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._imvmemory[_x][_y].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The tag is the record index, which the tap handlers read back with ObjectToNumber.
mostCurrent._imvmemory[_x][_y].setTag((Object)(_x+(_y*8)));
mostCurrent._anmmemory[_x+(_y*8)].imvIndex = (int) (_x+(_y*8));
// Every card flips in 4 frames per half; _flipcard relies on this through frameOffset.
mostCurrent._anmmemory[_x+(_y*8)].anmFrames = (int) (4);
mostCurrent._lblcount[_x][_y].Initialize(mostCurrent.activityBA,"lblCount");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._lblcount[_x][_y].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._lblcount[_x][_y].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblcount[_x][_y].setTag((Object)(_x+(_y*8)));
 }
};
 }
};
// Writes the drive-off direction of each animal number into the first 36 records.
_setdriveoffdirections();
mostCurrent._bmpcardimage1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpflipimage1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpcardimage2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpflipimage2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpcardimage3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpflipimage3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpclearcard.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wind.png");
{
final int step65 = 1;
final int limit65 = (int) (2);
for (_x = (int) (0); (step65 > 0 && _x <= limit65) || (step65 < 0 && _x >= limit65); _x = ((int)(0 + _x + step65)) ) {
mostCurrent._imvclearcard[_x].Initialize(mostCurrent.activityBA,"imvClearCard");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvclearcard[_x].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._imvclearcard[_x].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvclearcard[_x].setBitmap((android.graphics.Bitmap)(mostCurrent._bmpclearcard.getObject()));
mostCurrent._imvdriveoff[_x].Initialize(mostCurrent.activityBA,"imvDriveOff");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvdriveoff[_x].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._imvdriveoff[_x].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvdriveoff[_x].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._anmdriveoff[_x].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._imvendimage.Initialize(mostCurrent.activityBA,"imvEndImage");
// The end image starts off screen at the character's height and follows it during the end run.
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvendimage.getObject()),(int) (23*100),mostCurrent._imvmaincharacter.getTop(),(int) (8*_scale),(int) (8*_scale));
mostCurrent._imvendimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvendimage.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpclearcard.getObject()));
return "";
}
/**
 * Parks the game board 2300 dip to the right at full screen size. The score label goes at the top,
 * and the exit and sound buttons sit above the ad strip.
 */
public static String  _initmemorypanel() throws Exception{
mostCurrent._pnlmemory.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23*100)));
mostCurrent._pnlmemory.setTop((int) (0));
mostCurrent._pnlmemory.setWidth((int) (_screenx));
mostCurrent._pnlmemory.setHeight((int) (_screeny));
mostCurrent._lblmemoryscore.setTop((int) (_scale*.5));
mostCurrent._lblmemoryscore.setLeft((int) (_scale*.5));
mostCurrent._lblmemoryscore.setWidth((int) (_screenx-_scale));
mostCurrent._lblmemoryscore.setHeight((int) (_scale*3));
mostCurrent._btnexitmemory.setLeft((int) (_scale));
mostCurrent._btnexitmemory.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_scale*5));
mostCurrent._btnexitmemory.setWidth((int) (_scale*6));
mostCurrent._btnexitmemory.setHeight((int) (_scale*4));
mostCurrent._imvgamesound.setLeft((int) (_scale*8));
mostCurrent._imvgamesound.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_scale*5));
mostCurrent._imvgamesound.setWidth((int) (_scale*4));
mostCurrent._imvgamesound.setHeight((int) (_scale*4));
return "";
}
/**
 * Sets up quick pick: a 1 s countdown timer, a 35 ms flip timer for the opening turn-over, and two
 * views below a board of 4 columns and 3 rows. imv (8 x 8 scale) shows the countdown digits and
 * later the target animal, and imvFind (12 x 5 scale) shows the find prompt. The defaults are find
 * one and a countdown from 3.
 */
public static String  _initquickpickdata() throws Exception{
float _addy = 0f;
_tmrqp_countdown.Initialize(processBA,"tmrQP_CountDown",(long)(1000));
_tmrqp_flip.Initialize(processBA,"tmrQP_Flip",(long)(35));
// Example: with a 720 px screen and scale 22.5, a cell is (720 - 22.5) / 4 = 174.4 px, so three
// rows end at 101.25 + 523.1 = 624.4 px.
_addy = (float) (4.5*_scale+((_screenx-_scale)/(double)4)*3);
// Initialize creates both view wrappers again, so it must come before they are initialized.
mostCurrent._quickpick.Initialize();
mostCurrent._quickpick.imv.Initialize(mostCurrent.activityBA,"imv");
mostCurrent._quickpick.imvFind.Initialize(mostCurrent.activityBA,"imvFind");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._quickpick.imv.getObject()),(int) (_screenx),(int) (_addy),(int) (8*_scale),(int) (8*_scale));
mostCurrent._quickpick.imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._quickpick.imvFind.getObject()),(int) (_screenx),(int) (_addy),(int) (12*_scale),(int) (5*_scale));
mostCurrent._quickpick.imvFind.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._quickpick.imvFind.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"find.png").getObject());
mostCurrent._quickpick.difficulty = (int) (4);
mostCurrent._quickpick.countDown = (int) (3);
mostCurrent._quickpick.matchSize = (int) (1);
return "";
}
/**
 * Maps the difficulty index to a board of n x n cells with n = index + 2, with every cell dealt
 * (difficulty = n * n). The first sequence is 2 animals long on the two smallest boards and 3 on
 * the others, and matchSizeMax caps how far free play lengthens it. Any other index leaves
 * everything as it was.
 */
public static String  _initsequence(int _game) throws Exception{
switch (_game) {
case 0: {
mostCurrent._sequencedata.matchSize = (int) (2);
mostCurrent._sequencedata.matchSizeMax = (int) (4);
_memorygridsize = (int) (2);
mostCurrent._sequencedata.difficulty = (int) (4);
 break; }
case 1: {
mostCurrent._sequencedata.matchSize = (int) (2);
mostCurrent._sequencedata.matchSizeMax = (int) (9);
_memorygridsize = (int) (3);
mostCurrent._sequencedata.difficulty = (int) (9);
 break; }
case 2: {
mostCurrent._sequencedata.matchSize = (int) (3);
mostCurrent._sequencedata.matchSizeMax = (int) (16);
_memorygridsize = (int) (4);
mostCurrent._sequencedata.difficulty = (int) (16);
 break; }
case 3: {
mostCurrent._sequencedata.matchSize = (int) (3);
mostCurrent._sequencedata.matchSizeMax = (int) (25);
_memorygridsize = (int) (5);
mostCurrent._sequencedata.difficulty = (int) (25);
 break; }
case 4: {
mostCurrent._sequencedata.matchSize = (int) (3);
mostCurrent._sequencedata.matchSizeMax = (int) (36);
_memorygridsize = (int) (6);
mostCurrent._sequencedata.difficulty = (int) (36);
 break; }
}
;
return "";
}
/**
 * Starts a sequence game from scratch: level, score and misses go to 0. Marathon always begins at
 * the easiest board, while free play uses the chosen one.
 */
public static String  _initsequence_firsttime() throws Exception{
mostCurrent._sequencedata.firstTime = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sequencedata.level = (int) (0);
_sequencescore = (int) (0);
_sequencemisses = (int) (0);
if (mostCurrent._sequencedata.mode==0) { 
mostCurrent._lblmemoryscore.setText("Score: 0  Misses: 0   Free Play");
 }else {
mostCurrent._lblmemoryscore.setText("Score: 0  Misses: 0   Marathon");
 };
if (mostCurrent._sequencedata.mode==1) { 
mostCurrent._sequencedata.gridSize = (int) (0);};
_initsequence(mostCurrent._sequencedata.gridSize);
return "";
}
public static String  _initsequencedata() throws Exception{
// There are 36 slots, one per cell of the largest 6 x 6 grid, so the longest sequence fits.
mostCurrent._sequencedata.order = new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0)};
mostCurrent._sequencedata.gridSize = (int) (0);
// Demonstration timing: each card shakes twice in 5-tick cycles of 50 ms, then 5 more ticks of 50
// ms pass before the next card.
mostCurrent._sequencedata.shakeCount = (int) (2);
mostCurrent._sequencedata.delayCount = (int) (5);
mostCurrent._sequencedata.mode = (int) (0);
_tmrsequenceshake.Initialize(processBA,"tmrSequenceShake",(long)(50));
_tmrshakedelay.Initialize(processBA,"tmrShakeDelay",(long)(50));
return "";
}
/**
 * Finds the cell that holds the next animal of the sequence, order[orderIndex], and makes it the
 * card to shake, then advances orderIndex.
 */
public static String  _initshakingimage() throws Exception{
int _x = 0;
int _y = 0;
{
final int step1 = 1;
final int limit1 = (int) (_memorygridsize-1);
for (_x = (int) (0); (step1 > 0 && _x <= limit1) || (step1 < 0 && _x >= limit1); _x = ((int)(0 + _x + step1)) ) {
{
final int step2 = 1;
final int limit2 = (int) (_memorygridsize-1);
for (_y = (int) (0); (step2 > 0 && _y <= limit2) || (step2 < 0 && _y >= limit2); _y = ((int)(0 + _y + step2)) ) {
if (mostCurrent._anmmemory[_x+(_y*8)].answer==mostCurrent._sequencedata.order[mostCurrent._sequencedata.orderIndex]) { 
mostCurrent._sequencedata.shakeX = (int) (mostCurrent._anmmemory[_x+(_y*8)].oX);
mostCurrent._sequencedata.shakeY = (int) (mostCurrent._anmmemory[_x+(_y*8)].oY);
mostCurrent._sequencedata.activeShaking = (int) (_x+(_y*8));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._sequencedata.activeShaking));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._anmmemory[_x+(_y*8)].answer));
anywheresoftware.b4a.keywords.Common.Log("   ");
// Pushing both indices past their limits ends both loops
_y = (int) (999);
_x = (int) (999);
 };
 }
};
 }
};
// orderIndex counts the cards already chosen for shaking, and _tmrsequenceshake_tick compares it
// with matchSize to end the demonstration.
mostCurrent._sequencedata.orderIndex = (int) (mostCurrent._sequencedata.orderIndex+1);
return "";
}

    /**
     * Binds each player to processBA with its event name and loads its sound file from the assets.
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
                // The slot keeps the column and row, not the record index, so the tick can reach
                // the view directly.
                mostCurrent._anmspin[spinIndex].indexX = (int) mostCurrent._anmmemory[memoryIndex].oX;
                mostCurrent._anmspin[spinIndex].indexY = (int) mostCurrent._anmmemory[memoryIndex].oY;
                mostCurrent._anmspin[spinIndex].anmFrameIndex = 0;
                mostCurrent._anmspin[spinIndex].rAngle = _spinrotateoffset;
                ImageViewWrapper card = mostCurrent._imvmemory[mostCurrent._anmspin[spinIndex].indexX][mostCurrent._anmspin[spinIndex].indexY];
                // The first 90-degree turn is applied at once, and each tick adds one more.
                card.setBitmap(mostCurrent._bmpext.rotateBitmap(card.getBitmap(), _spinrotateoffset));
                _tmrspin.setEnabled(true);
                break;
            }
        }
        return "";
    }

    /**
     * A spin turns the card 90 degrees every 50 ms and shrinks it. With 8 frames, ticks 1 to 5
     * turn the card and tick 6 removes it, so with the first turn from _initspin it turns six
     * times in all.
     */
    public static String _initspindata() throws Exception {
        _tmrspin.Initialize(processBA, "tmrSpin", 50L);
        _spinshrink = true;
        _spinrotateoffset = 90.0F;
        _spinframes = 8;
        _spinmax = 35;
        return "";
    }

    /**
     * Runs once per activity_create. It derives the layout unit, assigns the direction and
     * game-type constants, places the ad banner at the bottom centre, and then calls the init
     * methods in order. The panels are laid out before _initmemorydata and the later methods add
     * views to them.
     */
    public static String _initstaticdata() throws Exception {
        // Example: a 720 px wide layout gives a scale of 22.5.
        _scale = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width / 32.0);
        _screenx = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
        _screeny = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
        // Leave room for the ad banner on taller screens.
        if (_screeny > 800.0F) {
            _screeny -= (float) Common.DipToCurrent(50);
        }
        mostCurrent._anmpanel[0].active = false;
        mostCurrent._anmpanel[1].active = false;
        // Left and up are -1, right and down are 1. _tmranimatepanel_tick multiplies the direction
        // by a tenth of the width.
        _swipe_left = -1;
        _swipe_right = 1;
        _swipe_up = -1;
        _swipe_down = 1;
        // Game type codes that _gametype is compared with.
        _memory = 0;
        _quick_pick = 1;
        _sequence = 2;
        _guess_added = 3;
        _playsound = true;
        mostCurrent._adview1.Initialize(mostCurrent.activityBA, "Ad", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // A 320 x 50 dip banner, centred horizontally in the bottom 50 dip of the full layout
        // height.
        mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),
                (int) (_screenx / 2.0 - Common.DipToCurrent(160)),
                (int) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height - Common.DipToCurrent(50)),
                Common.DipToCurrent(320), Common.DipToCurrent(50));
        // One-second game clock, shared by the timed modes of quick pick and What's Next?.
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
        // The panel slide ticks every 5 ms, ten steps per slide.
        _tmranimatepanel.Initialize(processBA, "tmrAnimatePanel", 5L);
        return "";
    }

    /**
     * Creates the process-wide players and timers once. The init methods later bind them to
     * processBA and set their intervals.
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

    /**
     * Lays out the What's Next? board from guessdata.current at the current _memorygridsize. A
     * cell measures (screen width - scale) / grid size, a card fills it minus 1 dip, and the grow
     * step is a fifth of the card plus 1 px. Empty cells are cleared. Animal cells get their
     * image, at one step's size centred in the cell when suck mode is 0 (ready to grow) and at
     * full size otherwise.
     */
    public static String _seedguessadded() throws Exception {
        main.mostCurrent._suckimage.frameIndex = 0;
        float cellSize = (float) ((double) (_screenx - _scale) / _memorygridsize);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        // Example: with screen width 720, scale 22.5, grid 3 and 1 dip = 1 px, a cell is 232.5, a
        // card 231.5 and offsetX 231.5 / 5 + 1 = 47.3.
        main.mostCurrent._suckimage.offsetX = (float) ((double) (cellSize - Common.DipToCurrent(1))
                / main.mostCurrent._suckimage.maxFrames + 1.0);
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        // Screens 500 px tall or less get cards three quarters as tall as they are wide, so the
        // grid fits.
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
                    main.mostCurrent._anmmemory[cardIndex].pickNumber = -999;
                    main.mostCurrent._imvmemory[column][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                            _memorypreffix + BA.NumberToString(main.mostCurrent._guessdata.current[cardIndex]) + ".png")
                            .getObject());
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
        // The paw markers take the card size and wait at the right edge.
        for (int guessIndex = 0; guessIndex <= 2; guessIndex++) {
            main.mostCurrent._guessdata.imvGuess[guessIndex].setWidth((int) _memorycardwidth);
            main.mostCurrent._guessdata.imvGuess[guessIndex].setHeight((int) _memorycardheight);
            main.mostCurrent._guessdata.imvGuess[guessIndex].setLeft((int) _screenx);
        }
        // A reseed keeps the scores and leaves starting the grow animation to _addnewguessadded.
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

    /**
     * Deals a new classic game at the chosen size and match size. It builds the values 1 to sets
     * once per copy, shuffles them and lays the cards out column by column, face down with the
     * card back. When the cell count is not a multiple of the match size, the middle slot stays
     * empty.
     */
    public static String _seedmemory() throws Exception {
        mostCurrent._lblmemorybg.setLeft(0);
        mostCurrent._lblmemorybg.BringToFront();
        mostCurrent._lblmemorybg.setVisible(true);
        _clearmemorydata();
        _tmroffset = 1;
        _memorymatchsize = mostCurrent._memorydata.matchSize;
        _memorygridsize = mostCurrent._memorydata.gridSize;
        int[] gridDimensions = _setgriddimensions();
        mostCurrent._quickpick.beginFlip = false;
        int gridSize = mostCurrent._memorydata.gridSize;
        int pairCount = gridDimensions[0];
        _memorydummycard = gridDimensions[1];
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
        _memoryanswer[0] = -999;
        _memoryanswer[1] = -999;
        _memoryanswer[2] = -999;
        _memorymultiplyer = pairCount;
        _memorypossiblepairs = pairCount;
        // Only the pairCount * matchSize dealt values are shuffled; later entries stay 0 and are
        // never dealt.
        _shufflememory(cardValues, pairCount * _memorymatchsize);
        float cellSize = (float) ((double) (_screenx - _scale) / gridSize);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        int cardIndex = 0;
        int slotIndex = 0;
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
                if (_screeny <= 500.0F) {
                    mostCurrent._imvmemory[column][row].setHeight((int) (0.75 * cellSize - Common.DipToCurrent(1)));
                } else {
                    mostCurrent._imvmemory[column][row].setHeight((int) (cellSize - Common.DipToCurrent(1)));
                }
                mostCurrent._imvmemory[column][row].setTop((int) top);
                mostCurrent._imvmemory[column][row].BringToFront();
                mostCurrent._anmmemory[row * 8 + column].imageOffset = (float) (mostCurrent._imvmemory[column][row].getLeft()
                        + mostCurrent._imvmemory[column][row].getWidth() / 2.0);
                mostCurrent._anmmemory[row * 8 + column].frameOffset = (float) ((double) mostCurrent._imvmemory[column][row]
                        .getWidth() / mostCurrent._anmmemory[row * 8 + column].anmFrames);
                top += cellSize;
                // slotIndex finds the dummy once and is then set to -999 so no later slot matches,
                // while cardIndex skips the dummy and stays in step with the values. Example: 3 x
                // 3 pairs gives 4 sets and dummy 4, so the fifth position stays empty and the
                // other eight cards take values [0..7].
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
        // Resizes the clear and drive-off views to this cell size.
        _setdriveoffdimensions(cellSize);
        mostCurrent._imvendimage.setLeft((int) _screenx);
        // _flipcard uses this card width to restore a card after its flip.
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        if (_memorymatchsize == 2) {
            mostCurrent._lblmemoryscore.setText("Tries: 0       Match Pairs");
        } else {
            mostCurrent._lblmemoryscore.setText("Tries: 0       Match Triples");
        }
        return "";
    }

    /**
     * Deals a quick pick board on a 4 x 3 grid. It deals difficulty cards, matchSize copies each
     * of four consecutive animal numbers, one of which is the target. It also starts the countdown
     * in imv; when the countdown reaches 0, _tmrqp_countdown_tick turns all cards over.
     */
    public static String _seedquickpick() throws Exception {
        main.mostCurrent._lblmemorybg.setLeft(0);
        main.mostCurrent._lblmemorybg.BringToFront();
        main.mostCurrent._lblmemorybg.setVisible(true);
        _clearmemorydata();
        main.mostCurrent._quickpick.firstTime = false;
        _tmroffset = 1;
        _memorymatchsize = main.mostCurrent._quickpick.matchSize;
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
        // Example: with difficulty 4 the run starts at a random 0 to 27 and covers four
        // consecutive numbers, such as 10 to 13.
        int cardNumber = Common.Rnd(0, 32 - main.mostCurrent._quickpick.difficulty);
        for (int k = 0; k <= 11; k++) {
            cards[k] = -1;
        }
        for (int k = 0; k <= 3; k++) {
            cards[k] = cardNumber;
            cardNumber++;
        }
        // Each extra copy repeats the same four numbers, so matchSize 2 deals two of each.
        if (main.mostCurrent._quickpick.matchSize == 2 || main.mostCurrent._quickpick.matchSize == 3) {
            cardNumber -= 4;
            for (int k = 4; k <= 7; k++) {
                cards[k] = cardNumber;
                cardNumber++;
            }
        }
        if (main.mostCurrent._quickpick.matchSize == 3) {
            int thirdNumber = cardNumber - 4;
            for (int k = 8; k <= 11; k++) {
                cards[k] = thirdNumber;
                thirdNumber++;
            }
        }
        // The index is drawn from 0 to difficulty - 1, which are exactly the filled entries, so
        // the target is always dealt.
        int answerIndex = Common.Rnd(0, main.mostCurrent._quickpick.difficulty);
        main.mostCurrent._quickpick.answer = cards[answerIndex];
        _memoryrevealingnumber = false;
        _memoryflippingcards = false;
        _tmrclearmemorypairdelay.setEnabled(false);
        _tmrmemoryflipbackdelay.setEnabled(false);
        _tmrmemoryflip.setEnabled(false);
        // One set per board, so the first match ends it.
        _memorypossiblepairs = 1;
        _memoryanswer[0] = -999;
        _memoryanswer[1] = -999;
        _memoryanswer[2] = -999;
        // All 12 entries are shuffled, so the dealt cards land anywhere among the 12 cells and the
        // -1 entries become gaps.
        _shufflememory(cards, 12);
        float cellSize = (float) ((_screenx - _scale) / 4.0);
        float left = (float) (0.5 * _scale + Common.DipToCurrent(1));
        float top = (float) (4.5 * _scale);
        int cardIndex = 0;
        int col = 0;
        // 4 columns by 3 rows; animation data is stored 8 cells per row
        while (col <= 3) {
            int row = 0;
            while (row <= 2) {
                if (cards[cardIndex] == -1) {
                    main.mostCurrent._anmmemory[row * 8 + col].active = false;
                    main.mostCurrent._anmmemory[row * 8 + col].answer = -1;
                    main.mostCurrent._imvmemory[col][row].setBitmap((Bitmap) Common.Null);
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
                    main.mostCurrent._anmmemory[row * 8 + col].pickNumber = -999;
                    main.mostCurrent._imvmemory[col][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                            _memorypreffix + BA.NumberToString(cards[cardIndex]) + ".png").getObject());
                    main.mostCurrent._imvmemory[col][row].setWidth((int) (cellSize - Common.DipToCurrent(1)));
                    if (_screeny <= 500.0F) {
                        main.mostCurrent._imvmemory[col][row].setHeight((int) (0.75 * cellSize - Common.DipToCurrent(1)));
                    } else {
                        main.mostCurrent._imvmemory[col][row].setHeight((int) (cellSize - Common.DipToCurrent(1)));
                    }
                    main.mostCurrent._imvmemory[col][row].setLeft((int) left);
                    main.mostCurrent._imvmemory[col][row].setTop((int) top);
                    main.mostCurrent._imvmemory[col][row].BringToFront();
                    main.mostCurrent._anmmemory[row * 8 + col].imageOffset = (float) (main.mostCurrent._imvmemory[col][row]
                            .getLeft() + main.mostCurrent._imvmemory[col][row].getWidth() / 2.0);
                    main.mostCurrent._anmmemory[row * 8 + col].frameOffset = (float) ((double) main.mostCurrent._imvmemory[col][row]
                            .getWidth() / main.mostCurrent._anmmemory[row * 8 + col].anmFrames);
                }
                cardIndex++;
                row++;
                top += cellSize;
            }
            top = (float) (4.5 * _scale);
            col++;
            left += cellSize;
        }
        _setdriveoffdimensions(cellSize);
        _memorycardwidth = cellSize - Common.DipToCurrent(1);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        _updateqp_label();
        main.mostCurrent._quickpick.imv.setBitmap(Common.LoadBitmap(File.getDirAssets(),
                "n" + BA.NumberToString(main.mostCurrent._quickpick.currentCountDown) + ".png").getObject());
        // The countdown digit is centred below the board, and imvFind waits off screen until the
        // cards are turned.
        main.mostCurrent._quickpick.imv.setLeft((int) ((_screenx - main.mostCurrent._quickpick.imv.getWidth()) / 2.0));
        main.mostCurrent._quickpick.imv.setTop((int) (4.5 * _scale + (_screenx - _scale) / 4.0 * 3.0));
        main.mostCurrent._quickpick.imv.setWidth((int) (8.0F * _scale));
        main.mostCurrent._quickpick.imv.setHeight((int) (8.0F * _scale));
        main.mostCurrent._quickpick.imvFind.setTop((int) (6.0F * _scale + (_screenx - _scale) / 4.0 * 3.0));
        main.mostCurrent._quickpick.imv.BringToFront();
        main.mostCurrent._quickpick.imvFind.BringToFront();
        main.mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
        // The countdown steps once a second from countDown.
        _tmrqp_countdown.setEnabled(true);
        _updateqp_label();
        return "";
    }

    /**
     * Deals a sequence round. It adjusts the level when the last round was won and deals
     * difficulty consecutive animals face up on the n x n board. It then picks a run of matchSize
     * consecutive numbers as the sequence and, after the Ready dialog, starts shaking those cards
     * in order.
     */
    public static String _seedsequence() throws Exception {
        main.mostCurrent._lblmemorybg.setLeft(0);
        main.mostCurrent._lblmemorybg.BringToFront();
        main.mostCurrent._lblmemorybg.setVisible(true);
        main.mostCurrent._sequencedata.shaking = true;
        main.mostCurrent._sequencedata.orderIndex = 0;
        main.mostCurrent._sequencedata.shakeCountIndex = 0;
        main.mostCurrent._sequencedata.delayCountIndex = 0;
        _tmroffset = 1;
        // The first round resets everything through _initsequence_firsttime. Later rounds clear
        // the board and may raise the level.
        if (main.mostCurrent._sequencedata.firstTime) {
            _initsequence_firsttime();
        } else {
            _clearmemorydata();
            // Every third level grows either the sequence length or the grid
            if (main.mostCurrent._sequencedata.levelUp) {
                main.mostCurrent._sequencedata.level = main.mostCurrent._sequencedata.level + 1;
                if (main.mostCurrent._sequencedata.level % 3 == 0) {
                    // Free play lengthens the sequence up to the board's maximum. Marathon on the
                    // top board (index 4) lengthens it up to 35. On smaller boards it first
                    // lengthens the sequence up to a third of the cells, then moves to the next
                    // board and keeps the length. From index 0 the first level step goes straight
                    // to 3 x 3. Example: on 3 x 3 a length of 2 becomes 3, and at 3 the board
                    // becomes 4 x 4.
                    if (main.mostCurrent._sequencedata.mode == 0) {
                        if (main.mostCurrent._sequencedata.matchSize < main.mostCurrent._sequencedata.matchSizeMax) {
                            main.mostCurrent._sequencedata.matchSize = main.mostCurrent._sequencedata.matchSize + 1;
                        }
                    } else if (main.mostCurrent._sequencedata.gridSize == 4) {
                        if (main.mostCurrent._sequencedata.matchSize < 35) {
                            main.mostCurrent._sequencedata.matchSize = main.mostCurrent._sequencedata.matchSize + 1;
                        }
                    } else if (main.mostCurrent._sequencedata.gridSize < 4) {
                        int matchSize = main.mostCurrent._sequencedata.matchSize;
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
        // With all 36 animals in play the run starts at 0; otherwise it starts at a random 0 to 35
        // - difficulty, so it ends by 35. Example: difficulty 9 starts at 0 to 26 and deals that
        // number and the next eight.
        int cardNumber = main.mostCurrent._sequencedata.difficulty == 36 ? 0
                : Common.Rnd(0, 36 - main.mostCurrent._sequencedata.difficulty);
        for (int k = 0; k <= 35; k++) {
            cards[k] = -1;
        }
        for (int k = 0; k <= main.mostCurrent._sequencedata.difficulty - 1; k++) {
            cards[k] = cardNumber;
            cardNumber++;
        }
        // cards is still sorted here, because the shuffle comes after, so a start between cards[0]
        // and upperCard keeps the whole sequence inside the dealt run. Example: for dealt cards 10
        // to 18 and length 3, upperCard is cards[6] = 16, the start is 10 to 15 and the sequence
        // ends by 17.
        if (main.mostCurrent._sequencedata.matchSize == main.mostCurrent._sequencedata.difficulty) {
            main.mostCurrent._sequencedata.answer = cards[0];
        } else {
            int upperCard = cards[main.mostCurrent._sequencedata.difficulty - main.mostCurrent._sequencedata.matchSize];
            main.mostCurrent._sequencedata.answer = Common.Rnd(cards[0], upperCard);
        }
        // The sequence to find is matchSize consecutive numbers starting at the answer
        int orderValue = main.mostCurrent._sequencedata.answer;
        for (int k = 0; k <= main.mostCurrent._sequencedata.matchSize - 1; k++) {
            main.mostCurrent._sequencedata.order[k] = orderValue;
            orderValue++;
        }
        // difficulty equals the number of cells on every board, so every cell gets an animal.
        _shufflememory(cards, main.mostCurrent._sequencedata.difficulty);
        float cellSize = (float) ((double) (_screenx - _scale) / _memorygridsize);
        // Sequence cards use a 3 dip gap instead of 1.
        float left = (float) (0.5 * _scale + Common.DipToCurrent(3));
        float top = (float) (4.5 * _scale);
        int cardIndex = 0;
        int col = 0;
        while (col <= _memorygridsize - 1) {
            int row = 0;
            while (row <= _memorygridsize - 1) {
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
                main.mostCurrent._anmmemory[row * 8 + col].pickNumber = -999;
                main.mostCurrent._anmmemory[row * 8 + col].spinning = false;
                main.mostCurrent._imvmemory[col][row].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                        _memorypreffix + BA.NumberToString(cards[cardIndex]) + ".png").getObject());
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
                row++;
                top += cellSize;
            }
            top = (float) (4.5 * _scale);
            col++;
            left += cellSize;
        }
        // Frees the spin slots and sizes the spin shrink to this card.
        _clearspindata(cellSize - Common.DipToCurrent(3));
        _setdriveoffdimensions(cellSize);
        _memorycardwidth = cellSize - Common.DipToCurrent(3);
        _memorycorrectanswers = 0;
        _memorywronganswers = 0;
        main.mostCurrent._quickpick.imv.setBitmap((Bitmap) Common.Null);
        main.mostCurrent._quickpick.imv.setLeft((int) _screenx);
        main.mostCurrent._quickpick.imvFind.setLeft((int) _screenx);
        // Only Yes chooses the first card and starts the shake. Otherwise shaking stays true, and
        // taps stay blocked.
        int response = Common.Msgbox2("", "Ready?", "Yes", "", "", (Bitmap) Common.Null, main.mostCurrent.activityBA);
        if (response == DialogResponse.POSITIVE) {
            if (_playsound) {
                _mdpboing.Play();
            }
            _initshakingimage();
            _tmrsequenceshake.setEnabled(true);
        }
        return "";
    }

    /**
     * Parks the three clear views and the three drive-off views at the lower-right corner, sized
     * to one card (cell minus 1 dip), and raises them above the cards.
     */
    public static String _setdriveoffdimensions(float cellSize) throws Exception {
        for (int k = 0; k <= 2; k++) {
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
public static String  _setdriveoffdirections() throws Exception{
int _i = 0;
// Each animal keeps its own way off the board, one of the eight neighbouring directions, so
// _initdriveoff can copy it from _anmmemory[answer].
int[] _offsetx = new int[]{(int) (-1),(int) (0),(int) (1),(int) (1),(int) (1),(int) (0),(int) (-1),(int) (-1)};
int[] _offsety = new int[]{(int) (-1),(int) (-1),(int) (-1),(int) (0),(int) (1),(int) (1),(int) (1),(int) (0)};
for (_i = 0;_i<=35.0;_i = (int) (_i + 1.0)) {
// Example: animal 10 uses entry 10 % 8 = 2, which is (1, -1), so its clone drives right and up.
mostCurrent._anmmemory[_i].driveOffsetX = _offsetx[(int) (_i%8)];
mostCurrent._anmmemory[_i].driveOffsetY = _offsety[(int) (_i%8)];
}
;
return "";
}
/**
 * Returns {number of sets, dummy slot}. When the cells are not a multiple of the match size, one
 * cell is left over: the middle one in dealing order stays empty. Otherwise the dummy slot is -1,
 * which no slot reaches.
 */
public static int[]  _setgriddimensions() throws Exception{
int _cells = 0;
int _sets = 0;
int _dummyslot = 0;
_cells = (int) (mostCurrent._memorydata.gridSize*mostCurrent._memorydata.gridSize);
_sets = (int) (_cells/_memorymatchsize);
if (_cells%_memorymatchsize==0) { 
_dummyslot = (int) (-1);
 }else {
// Example: 5 x 5 with pairs gives 25 / 2 = 12 sets, and 25 % 2 = 1, so slot 12 stays empty.
_dummyslot = (int) (_cells/2);
 };
return new int[]{_sets,_dummyslot};
}
/**
 * Shuffles the first count entries of values in place; the entries after them keep their places.
 */
public static String  _shufflememory(int[] _values,int _count) throws Exception{
int _i = 0;
int _j = 0;
int _temp = 0;
// Fisher-Yates from the end: each position i swaps with a random j from 0 to i, so every order of
// the first count entries is equally likely. A count of 0 or 1 leaves the array unchanged.
for (_i = (int) (_count-1);_i>=1;_i = (int) (_i-1)) {
// Rnd excludes its upper bound, so j runs from 0 to i.
_j = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = _values[_j];
_values[_j] = _values[_i];
_values[_i] = _temp;
}
;
return "";
}
/**
 * Shows the countdown digit n(delayCount) in the score label's place and starts tmrGuessDelay.
 * Taps are ignored until the new animals are in.
 */
public static String  _startcountdownguessadded() throws Exception{
mostCurrent._guessdata.countingDown = anywheresoftware.b4a.keywords.Common.True;
// The score label steps aside so the digit can take its place at the top.
mostCurrent._lblmemoryscore.setLeft((int) (_screenx));
mostCurrent._lblmemoryscore.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quickpick.imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n"+BA.NumberToString(mostCurrent._guessdata.delayCount)+".png").getObject()));
mostCurrent._quickpick.imv.setWidth((int) (4*_scale));
mostCurrent._quickpick.imv.setHeight((int) (4*_scale));
mostCurrent._quickpick.imv.setLeft((int) ((_screenx-4*_scale)/(double)2));
mostCurrent._quickpick.imv.setTop((int) (0));
mostCurrent._quickpick.imv.BringToFront();
_tmrguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A new What's Next? game: a 3 x 3 grid with three animals at random cells, one animal added per
 * round. The animals grow in (suck image mode 0), and the end of that starts the countdown.
 */
public static String  _startnewguessadded() throws Exception{
int _i = 0;
int _x = 0;
int _y = 0;
mostCurrent._guessdata.firstTime = anywheresoftware.b4a.keywords.Common.False;
_memorygridsize = (int) (3);
mostCurrent._guessdata.matchSize = (int) (1);
mostCurrent._guessdata.matchesFound = (int) (0);
mostCurrent._guessdata.totalAdded = (int) (0);
mostCurrent._guessdata.reseed = anywheresoftware.b4a.keywords.Common.False;
// countingDown stays true through the opening grow, the countdown, the shrink and the grow of the
// new animals, until mode 3 lets taps in.
mostCurrent._guessdata.countingDown = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._guessdata.delayCount = mostCurrent._guessdata.delayMax;
// Clears every cell, including those outside the 3 x 3 area.
for (_i = 0;_i<=mostCurrent._guessdata.current.length-1;_i = (int) (_i + 1.0)) {
mostCurrent._guessdata.current[_i] = (int) (-1);
}
;
// The first animals, each in an empty cell; cells are indexed x + y * 8 as in _anmmemory.
for (_i = 0;_i<=2.0;_i = (int) (_i + 1.0)) {
// Draws again until an empty cell comes up, which always happens, since only three of the nine
// cells get filled.
do {
_x = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_memorygridsize);
_y = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_memorygridsize);
} while (mostCurrent._guessdata.current[_x+_y*8]!=-1);
mostCurrent._guessdata.current[_x+_y*8] = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (36));
mostCurrent._guessdata.totalAdded = (int) (mostCurrent._guessdata.totalAdded+1);
}
;
_gametime = (int) (60);
mostCurrent._guessdata.guessAddedTime = "1:00";
mostCurrent._lblmemorybg.setLeft((int) (0));
mostCurrent._lblmemorybg.BringToFront();
mostCurrent._lblmemorybg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._suckimage.mode = (int) (0);
mostCurrent._suckimage.direction = (int) (1);
_seedguessadded();
_updateguessaddedlabel();
return "";
}
public static String  _tmraddnewguessdelay_tick() throws Exception{
// A one-shot delay between hiding the animals and adding the new ones.
_tmraddnewguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_addnewguessadded();
return "";
}
/**
 * Moves the outgoing panel (index 0) and the incoming one (index 1) a tenth of the screen in the
 * swipe direction each tick, until the incoming panel stands at 0. A game board that arrives starts
 * the game its button chose.
 */
public static String  _tmranimatepanel_tick() throws Exception{
int _i = 0;
for (_i = 0;_i<=1.0;_i = (int) (_i + 1.0)) {
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
mostCurrent._anmpanel[_i].pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Example: a swipe left on a 720 px screen moves each panel 72 px per tick, so ten ticks take the
// incoming panel from 720 to 0.
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*_screenx/(double)10));
}
;
if (mostCurrent._anmpanel[(int) (1)].count>=10) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Sets the final position exactly, removing any rounding left by the int steps.
mostCurrent._anmpanel[(int) (1)].pnl.setLeft((int) (0));
mostCurrent._anmpanel[(int) (0)].pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anmpanel[(int) (0)].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanel[(int) (1)].active = anywheresoftware.b4a.keywords.Common.False;
// Only a slide that brings in the game board deals a game. The classic game is not listed because
// _btnplay_click deals it before the slide.
if ((mostCurrent._anmpanel[(int) (1)].pnl.getObject()).equals((Object)(mostCurrent._pnlmemory.getObject()))) { 
if (_gametype==_quick_pick && mostCurrent._quickpick.firstTime) { 
_seedquickpick();
 }else if(_gametype==_sequence && mostCurrent._sequencedata.firstTime) { 
_seedsequence();
 }else if(_gametype==_guess_added && mostCurrent._guessdata.firstTime) { 
_startnewguessadded();
 };
 };
 };
return "";
}
public static String  _tmrclearcard_tick() throws Exception{
int _i = 0;
// The wind left where the matched cards stood blows away.
for (_i = 0;_i<=2.0;_i = (int) (_i + 1.0)) {
mostCurrent._imvclearcard[_i].setLeft((int) (_screenx));
}
;
// The timer runs once, 300 ms after a match.
_tmrclearcard.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Every 25 ms, moves each active clone one scale in its direction, and stops the timer once no
 * clone is left on screen.
 */
public static String  _tmrdriveoff_tick() throws Exception{
int _i = 0;
boolean _isdriving = false;
_isdriving = anywheresoftware.b4a.keywords.Common.False;
for (_i = 0;_i<=2.0;_i = (int) (_i + 1.0)) {
if (mostCurrent._anmdriveoff[_i].active) { 
// Example: direction (1, -1) with scale 22.5 moves a clone 22 px right and 22 px up per tick.
mostCurrent._imvdriveoff[_i].setLeft((int) (mostCurrent._imvdriveoff[_i].getLeft()+mostCurrent._anmdriveoff[_i].driveOffsetX*_scale));
mostCurrent._imvdriveoff[_i].setTop((int) (mostCurrent._imvdriveoff[_i].getTop()+mostCurrent._anmdriveoff[_i].driveOffsetY*_scale));
// Once wholly off the screen the animal is parked at _screenx with no picture.
if (mostCurrent._imvdriveoff[_i].getLeft()>=_screenx || mostCurrent._imvdriveoff[_i].getLeft()+mostCurrent._imvdriveoff[_i].getWidth()<=0 || mostCurrent._imvdriveoff[_i].getTop()>=_screeny || mostCurrent._imvdriveoff[_i].getTop()+mostCurrent._imvdriveoff[_i].getHeight()<=0) { 
mostCurrent._anmdriveoff[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvdriveoff[_i].setLeft((int) (_screenx));
mostCurrent._imvdriveoff[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_isdriving = anywheresoftware.b4a.keywords.Common.True;
 };
 };
}
;
if (_isdriving==anywheresoftware.b4a.keywords.Common.False) { 
_tmrdriveoff.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _tmrendimage_tick() throws Exception{
// The wind trails one image width behind the running dog.
mostCurrent._imvendimage.setLeft((int) (mostCurrent._imvmaincharacter.getLeft()-mostCurrent._anmendcharacter.driveOffsetX*mostCurrent._imvendimage.getWidth()));
return "";
}
/**
 * The end of a round: the dog runs off to the left (mode 0) on the two running frames, turns and
 * runs back home (mode 1) on the mirrored frame. Home again, the game goes on by _gametype.
 */
public static String  _tmrendmemory_tick() throws Exception{
float _home = 0f;
_home = (float) (_screenx-8*_scale);
mostCurrent._anmendcharacter.anmFrameIndex = (int) (mostCurrent._anmendcharacter.anmFrameIndex+1);
// Moves 2 scale per tick, and the ticks come 50 ms apart.
mostCurrent._imvmaincharacter.setLeft((int) (mostCurrent._imvmaincharacter.getLeft()+mostCurrent._anmendcharacter.driveOffsetX*2*_scale));
if (mostCurrent._anmendcharacter.mode==0) { 
// Alternates bitmaps 2 and 3 with the frame count.
mostCurrent._imvmaincharacter.setBitmap(mostCurrent._bmpmaincharacter[(int) (2+mostCurrent._anmendcharacter.anmFrameIndex%2)].getObject());
// Turns back once the character is wholly past the left edge.
if (mostCurrent._imvmaincharacter.getLeft()+mostCurrent._imvmaincharacter.getWidth()<0) { 
mostCurrent._anmendcharacter.mode = (int) (1);
mostCurrent._anmendcharacter.driveOffsetX = (int) (1);
 };
 }else {
mostCurrent._imvmaincharacter.setBitmap(mostCurrent._bmpmaincharacter[(int) (1)].getObject());
// Home is 8 scale in from the right edge; arriving there stops both end timers and restores the
// resting bitmap.
if (mostCurrent._imvmaincharacter.getLeft()>=_home) { 
_tmrendmemory.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrendimage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvmaincharacter.setLeft((int) (_home));
mostCurrent._imvmaincharacter.setBitmap(mostCurrent._bmpmaincharacter[(int) (0)].getObject());
mostCurrent._imvendimage.setLeft((int) (_screenx));
if (_gametype==_memory) { 
_endmemorygame();
 }else if(_gametype==_quick_pick) { 
_seedquickpick();
 }else if(_gametype==_sequence) { 
_seedsequence();
 }else if(_gametype==_guess_added) { 
_guessadded_startnextround();
 };
 };
 };
return "";
}
/**
 * Runs one step of the What's Next? grow or shrink for every occupied cell (answer > -1). On early
 * frames a card changes size by offsetX and offsetY times direction, and shifts by half of that to
 * stay centred. The final frame stops the timer, sets the cards to home size (modes 0 and 2) or
 * hides them (mode 1), then advances mode and starts the next phase.
 */
public static String  _tmrguessadded_suckimage_tick() throws Exception{
mostCurrent._suckimage.frameIndex = (int) (mostCurrent._suckimage.frameIndex+1);
// With maxFrames 5 the size changes on frames 1 and 2, and the third tick ends the phase.
if (mostCurrent._suckimage.frameIndex<mostCurrent._suckimage.maxFrames-2) { 
// card data is stored with a row stride of 8: index = x + y * 8
{
final double stepX = 1;
final double limitX = _memorygridsize-1;
for (int _x = (int) (0) ; (stepX > 0 && _x <= limitX) || (stepX < 0 && _x >= limitX); _x += stepX) {
{
final double stepY = 1;
final double limitY = _memorygridsize-1;
for (int _y = (int) (0) ; (stepY > 0 && _y <= limitY) || (stepY < 0 && _y >= limitY); _y += stepY) {
if (mostCurrent._anmmemory[(int) (_x+_y*8)].answer>-1) { 
mostCurrent._imvmemory[_x][_y].setWidth((int) (mostCurrent._imvmemory[_x][_y].getWidth()+mostCurrent._suckimage.offsetX*mostCurrent._suckimage.direction));
mostCurrent._imvmemory[_x][_y].setHeight((int) (mostCurrent._imvmemory[_x][_y].getHeight()+mostCurrent._suckimage.offsetY*mostCurrent._suckimage.direction));
mostCurrent._imvmemory[_x][_y].setLeft((int) (mostCurrent._imvmemory[_x][_y].getLeft()-mostCurrent._suckimage.newX*mostCurrent._suckimage.direction));
mostCurrent._imvmemory[_x][_y].setTop((int) (mostCurrent._imvmemory[_x][_y].getTop()-mostCurrent._suckimage.newY*mostCurrent._suckimage.direction));
 };
}
};
 }
};
 }else {
{
final double stepX = 1;
final double limitX = _memorygridsize-1;
for (int _x = (int) (0) ; (stepX > 0 && _x <= limitX) || (stepX < 0 && _x >= limitX); _x += stepX) {
{
final double stepY = 1;
final double limitY = _memorygridsize-1;
for (int _y = (int) (0) ; (stepY > 0 && _y <= limitY) || (stepY < 0 && _y >= limitY); _y += stepY) {
if (mostCurrent._anmmemory[(int) (_x+_y*8)].answer>-1) { 
if (mostCurrent._suckimage.mode==0 || mostCurrent._suckimage.mode==2) { 
// restore the card to its original size and position
mostCurrent._imvmemory[_x][_y].setWidth((int) (_memorycardwidth));
mostCurrent._imvmemory[_x][_y].setHeight((int) (_memorycardheight));
mostCurrent._imvmemory[_x][_y].setLeft((int) (mostCurrent._anmmemory[(int) (_x+_y*8)].l));
mostCurrent._imvmemory[_x][_y].setTop((int) (mostCurrent._anmmemory[(int) (_x+_y*8)].t));
if (mostCurrent._suckimage.mode==0) { 
_tmrguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(mostCurrent._suckimage.mode==1) { 
mostCurrent._imvmemory[_x][_y].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
}
};
 }
};
_tmrguessadded_suckimage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Phases in order: 0 opening grow, 1 countdown then shrink, 2 new animals added and grown in, 3
// play. Reaching mode 3 lets taps in and starts the clock in timed mode.
mostCurrent._suckimage.mode = (int) (mostCurrent._suckimage.mode+1);
if (mostCurrent._suckimage.mode==1) { 
_startcountdownguessadded();
 }else if(mostCurrent._suckimage.mode==2) { 
_tmraddnewguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._suckimage.mode==3) { 
mostCurrent._guessdata.countingDown = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._guessdata.gameMode==1) { 
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Steps the countdown digit down once a second with a sound. At 0 it starts the shrink (direction
 * -1) and brings the score label back.
 */
public static String  _tmrguessdelay_tick() throws Exception{
// Example: with delayMax 2 the screen shows 2, then 1, then 0, and the third tick starts the
// shrink.
if (mostCurrent._guessdata.delayCount==0) { 
_tmrguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._suckimage.direction = (int) (-1);
mostCurrent._suckimage.frameIndex = (int) (0);
_tmrguessadded_suckimage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quickpick.imv.setLeft((int) (_screenx));
if (_playsound) { 
_mdpswipe.Play();};
_updateguessaddedlabel();
mostCurrent._lblmemoryscore.setLeft((int) (0.5*_scale));
mostCurrent._lblmemoryscore.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_playsound) { 
_mdpchink.Play();};
mostCurrent._guessdata.delayCount = (int) (mostCurrent._guessdata.delayCount-1);
// show the countdown digit image
mostCurrent._quickpick.imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n"+BA.NumberToString(mostCurrent._guessdata.delayCount)+".png").getObject()));
 };
return "";
}
public static String  _tmrmaincharacter_tick() throws Exception{
// Plays the reaction chosen by _answerstatus one frame per 150 ms tick; _animatecustomsprite stops
// this timer at the end.
_animatecustomsprite(mostCurrent._imvmaincharacter,mostCurrent._anmmaincharacter[_answerstatus],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrmaincharacter,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tmrmemoryflip_tick() throws Exception{
{
final double step = 1;
final double limit = _memorymatchsize-1;
// Advances the flip of each selected card that is still active, every 40 ms, until _flipcard stops
// the timer.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
// -999 marks an empty answer slot
if (_memoryanswer[_i]!=-999 && mostCurrent._anmmemory[_memoryanswer[_i]].active) { 
_flipcard(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_i]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_i]].oY)],mostCurrent._anmmemory[_memoryanswer[_i]]);
 };
}
};
return "";
}
public static String  _tmrmemoryflipbackdelay_tick() throws Exception{
// A one-shot 700 ms pause that keeps a missed set face up, then restarts the flip timer to turn it
// back.
_tmrmemoryflipbackdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmemoryflip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Steps the start digit down once a second. At 0 it starts turning all cards over, and it runs the
 * game clock only in timed mode. Example: from 3 the screen shows 3, 2, 1 and 0, and the fourth
 * tick starts the flip.
 */
public static String  _tmrqp_countdown_tick() throws Exception{
if (mostCurrent._quickpick.currentCountDown==0) { 
_tmrqp_countdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrqp_flip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._quickpick.playMode==1) { 
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (_playsound) { 
_mdpchink.Play();};
mostCurrent._quickpick.currentCountDown = (int) (mostCurrent._quickpick.currentCountDown-1);
mostCurrent._quickpick.imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"n"+BA.NumberToString(mostCurrent._quickpick.currentCountDown)+".png").getObject()));
 };
return "";
}
/**
 * Flips every active card among the first 32 records one step per 35 ms. The dealt 4 x 3 board
 * uses records row * 8 + col up to 2 * 8 + 3 = 19, all inside that range.
 */
public static String  _tmrqp_flip_tick() throws Exception{
boolean _hasanswer = false;
_hasanswer = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
final double limit = 31;
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
if (mostCurrent._anmmemory[_i].active) { 
_hasanswer = anywheresoftware.b4a.keywords.Common.True;
_flipcard(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)],mostCurrent._anmmemory[_i]);
 };
}
};
// all cards have finished flipping: show the card to find
if (_hasanswer==anywheresoftware.b4a.keywords.Common.False) { 
_tmrqp_flip.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quickpick.imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_memorypreffix+BA.NumberToString(mostCurrent._quickpick.answer)+".png").getObject()));
// Shows the target animal at 19 scale, with the find prompt at 5 scale to its left.
mostCurrent._quickpick.imv.setLeft((int) (19*_scale));
mostCurrent._quickpick.imvFind.setLeft((int) (5*_scale));
// Clears the selection so the first tap fills slot 0.
_memoryanswer[(int) (0)] = (int) (-999);
_memoryanswer[(int) (1)] = (int) (-999);
_memoryanswer[(int) (2)] = (int) (-999);
 };
return "";
}
/**
 * Shakes the active card one step per 50 ms tick. Frames 1 to 4 move it by (-0.5, -0.5), (+1, +1),
 * (-1, 0) and (+1, -1) scale, and frame 5 moves it by (-0.5, +0.5), which adds up to zero. After
 * shakeCount shakes, a delay leads to the next card, and after the last card taps are unblocked
 * and GO is shown.
 */
public static String  _tmrsequenceshake_tick() throws Exception{
mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex = (int) (mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex+1);
if (mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex<5) { 
// frames 1..4 move the card around its position
switch (BA.switchObjectToInt(mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getLeft()-_scale*0.5));
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setTop((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getTop()-_scale*0.5));
 break; }
case 1: {
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getLeft()+_scale));
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setTop((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getTop()+_scale));
 break; }
case 2: {
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getLeft()-_scale));
 break; }
case 3: {
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getLeft()+_scale));
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setTop((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getTop()-_scale));
 break; }
}
;
 }else {
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getLeft()-_scale*0.5));
mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].setTop((int) (mostCurrent._imvmemory[mostCurrent._sequencedata.shakeX][mostCurrent._sequencedata.shakeY].getTop()+_scale*0.5));
// Once orderIndex reaches matchSize the demonstration ends, and orderIndex goes back to 0 for the
// player's taps.
if (mostCurrent._sequencedata.orderIndex<mostCurrent._sequencedata.matchSize) { 
mostCurrent._sequencedata.shakeCountIndex = (int) (mostCurrent._sequencedata.shakeCountIndex+1);
if (mostCurrent._sequencedata.shakeCountIndex==mostCurrent._sequencedata.shakeCount) { 
mostCurrent._sequencedata.shakeCountIndex = (int) (0);
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrshakedelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_initshakingimage();
 }else {
// Resets the frame count so the same card shakes again.
mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex = (int) (0);
 };
 }else {
mostCurrent._sequencedata.shaking = anywheresoftware.b4a.keywords.Common.False;
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sequencedata.orderIndex = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("GO!!!",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _tmrshakedelay_tick() throws Exception{
// Waits delayCount ticks of 50 ms between cards, then restarts the shake with a sound.
mostCurrent._sequencedata.delayCountIndex = (int) (mostCurrent._sequencedata.delayCountIndex+1);
if (mostCurrent._sequencedata.delayCountIndex==mostCurrent._sequencedata.delayCount) { 
mostCurrent._sequencedata.delayCountIndex = (int) (0);
_tmrshakedelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_playsound) { 
_mdpboing.Play();};
 };
return "";
}
/**
 * Quick pick's end: every 100 ms it shrinks each on-screen card among records 0 to
 * _memoryshrinkmax (23, covering the 4 x 3 board at row * 8 + col). Each card loses its
 * frameOffset in size and moves by half of that to stay centred, and a card no wider than one step
 * is parked off screen. The timer stops when no card is left.
 */
public static String  _tmrshrinkcard_tick() throws Exception{
boolean _isleft = false;
_isleft = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
final double limit = _memoryshrinkmax;
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
// only cards still on screen are shrunk
if (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getLeft()<_screenx) { 
if (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getWidth()>mostCurrent._anmmemory[_i].frameOffset) { 
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setWidth((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getWidth()-mostCurrent._anmmemory[_i].frameOffset));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setLeft((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getLeft()+mostCurrent._anmmemory[_i].frameOffset/(double)2));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setHeight((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getHeight()-mostCurrent._anmmemory[_i].frameOffset));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setTop((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getTop()+mostCurrent._anmmemory[_i].frameOffset/(double)2));
_isleft = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setLeft((int) (_screenx));
mostCurrent._anmmemory[_i].active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
}
};
if (_isleft==anywheresoftware.b4a.keywords.Common.False) { 
_tmrmemoryshrinkcard.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Advances each active spin slot every 50 ms. It turns the card image a further 90 degrees and,
 * with _spinshrink, shrinks it by _spinshrinkoffset and shifts it by _spinlocateoffset, half of
 * that, so it stays centred. When the frames run out the card is removed from the board. Example:
 * 8 frames turn the card on ticks 1 to 5 and remove it on tick 6.
 */
public static String  _tmrspin_tick() throws Exception{
boolean _isspinning = false;
_isspinning = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
final double limit = _spinmax;
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
if (mostCurrent._anmspin[_i].active) { 
mostCurrent._anmspin[_i].anmFrameIndex = (int) (mostCurrent._anmspin[_i].anmFrameIndex+1);
if (mostCurrent._anmspin[_i].anmFrameIndex<_spinframes-2) { 
_isspinning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmspin[_i].rAngle = (float) (mostCurrent._anmspin[_i].rAngle+_spinrotateoffset);
// The image itself is turned by the fixed step from its current bitmap each tick, so rAngle only
// tracks the total, which is logged.
if (mostCurrent._anmspin[_i].rAngle>=360) { 
mostCurrent._anmspin[_i].rAngle = (float) (0);};
anywheresoftware.b4a.keywords.Common.Log("angle: "+BA.NumberToString(mostCurrent._anmspin[_i].rAngle));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setBitmap(mostCurrent._bmpext.rotateBitmap((android.graphics.Bitmap)(mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getBitmap()),_spinrotateoffset));
if (_spinshrink) { 
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setWidth((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getWidth()-_spinshrinkoffset));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setHeight((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getHeight()-_spinshrinkoffset));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setLeft((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getLeft()+_spinlocateoffset));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setTop((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getTop()+_spinlocateoffset));
 };
 }else {
// animation finished: move the card off screen and clear it
mostCurrent._anmspin[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setLeft((int) (_screenx));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
}
};
if (_isspinning==anywheresoftware.b4a.keywords.Common.False) { 
_tmrspin.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Counts the game clock down by one second and formats it as m:ss or :ss. Example: 75 gives 1:15
 * and 9 gives :09. At 0, quick pick ends with its score and What's Next? asks whether to play
 * again.
 */
public static String  _tmrtimer_tick() throws Exception{
_gametime = (int) (_gametime-1);
// minutes and seconds left, shown as "m:ss" or ":ss"
int _minutes = 0;
_minutes = (int) (_gametime/(double)60);
int _seconds = 0;
_seconds = (int) (_gametime%60);
String _timetext = "";
if (_minutes>0) { 
_timetext = BA.NumberToString(_minutes)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconds,(int) (2),(int) (0));
 }else {
_timetext = ":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconds,(int) (2),(int) (0));
 };
if (_gametype==_quick_pick) { 
mostCurrent._quickpick.QP_Time = _timetext;
_updateqp_label();
if (_gametime==0) { 
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endqp_game();
 };
 }else if(_gametype==_guess_added) { 
mostCurrent._guessdata.guessAddedTime = _timetext;
_updateguessaddedlabel();
if (_gametime==0) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpincorrect.Play();};
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endguessadded_game("Great job! Play again?","Uh oh, times up. You found "+BA.NumberToString(_memorycorrectanswers)+" cars.");
 };
 };
return "";
}
public static String  _togglesound() throws Exception{
// Switches the sound flag and shows the matching icon on both the menu button and the in-game
// button; switching sound on plays a click first.
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_playsound = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsound.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-off.gif").getObject());
mostCurrent._imvgamesound.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-off.gif").getObject());
 }else {
_mdpclick.Play();
_playsound = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imvsound.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-on.gif").getObject());
mostCurrent._imvgamesound.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-on.gif").getObject());
 };
return "";
}
public static String  _updateguessaddedlabel() throws Exception{
// Timed mode appends the clock. The strikes figure in every mode is the count of wrong taps.
if (mostCurrent._guessdata.gameMode==1) { 
mostCurrent._lblmemoryscore.setText("Score: "+BA.NumberToString(_memorycorrectanswers)+"    Strikes: "+BA.NumberToString(_memorywronganswers)+"    "+mostCurrent._guessdata.guessAddedTime);
 }else {
mostCurrent._lblmemoryscore.setText("Score: "+BA.NumberToString(_memorycorrectanswers)+"       Strikes: "+BA.NumberToString(_memorywronganswers));
 };
return "";
}
public static String  _updateqp_label() throws Exception{
// Shows the boards won and how many copies to find, and timed mode appends the clock. Match sizes
// outside 1 to 3 leave the label unchanged.
if (mostCurrent._quickpick.playMode==1) { 
if (_memorymatchsize==1) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find One   "+mostCurrent._quickpick.QP_Time);
 }else if(_memorymatchsize==2) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find Two   "+mostCurrent._quickpick.QP_Time);
 }else if(_memorymatchsize==3) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find Three "+mostCurrent._quickpick.QP_Time);
 };
 }else {
if (_memorymatchsize==1) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find One");
 }else if(_memorymatchsize==2) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find Two");
 }else if(_memorymatchsize==3) { 
mostCurrent._lblmemoryscore.setText("Matches: "+BA.NumberToString(mostCurrent._quickpick.currentMatchScore)+"       Find Three");
 };
 };
return "";
}
}
