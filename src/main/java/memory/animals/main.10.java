package memory.animals;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    ActivityWrapper _activity;

public static MediaPlayerWrapper _mdpclick = null;
public static MediaPlayerWrapper _mdpincorrect = null;
public static Timer _tmrtimer = null;
public static int _memorymatchsize = 0;
public static int _memorycorrectanswers = 0;
public static int _memorywronganswers = 0;
public static int _gametype = 0;
public static int _quick_pick = 0;
public static int _guess_added = 0;
public static boolean _playsound = false;
public static int _gametime = 0;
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
/**
 * Resets every field to its default. imvGuess always holds exactly three wrappers, each allocated
 * here, so no slot is null.
 */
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
}public static class _quickpickdata{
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
/**
 * Resets every field to its default and allocates both image wrappers, so imv and imvFind are
 * never null after this call.
 */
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
}public static class _sequencegamedata{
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
}public static class _suckimagedata{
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
public String toString() {
return BA.TypeToString(this, false);}
}public static class _spindata{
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
public String toString() {
return BA.TypeToString(this, false);}
}public static class _anmmemorydata{
public boolean IsInitialized;
public boolean active;
public int answer;
public float shrinkOffset;
public String answerText;
public int driveOffsetX;
public int driveOffsetY;
public int mode;
public int tempData;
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
public int imvBugIndex;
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
tempData = 0;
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
imvBugIndex = 0;
viewType = 0;
anmFrameIndex = 0;
anmFrames = 0;
frameOffset = 0f;
spinning = false;
}
public String toString() {
return BA.TypeToString(this, false);}
}public static class _memoryflipdata{
public boolean IsInitialized;
public int activeX;
public int activeY;
public float oX;
public float oY;
public void Initialize() {
IsInitialized = true;
activeX = 0;
activeY = 0;
oX = 0f;
oY = 0f;
}
public String toString() {
return BA.TypeToString(this, false);}
}public static class _anmpaneldata{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int oX;
public float oY;
public int count;
public int frames;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
oX = 0;
oY = 0f;
count = 0;
frames = 0;
}
public String toString() {
return BA.TypeToString(this, false);}
}public static class _memorygamedata{
public boolean IsInitialized;
public int matchSize;
public int gridSize;
public void Initialize() {
IsInitialized = true;
matchSize = 0;
gridSize = 0;
}
public String toString() {
return BA.TypeToString(this, false);}
}
public static String  _tmrtimer_tick() throws Exception{
// Each tick takes one second off the remaining time, and the tick that reaches 0 ends the current
// game below.
_gametime = (int) (_gametime-1);
// minutes and seconds left, shown as "m:ss" or ":ss"
int _temp1 = 0;
// Whole minutes, truncated by the int cast. For example, 125 seconds gives 2 here and 5 on the
// next line, shown as "2:05".
_temp1 = (int) (_gametime/(double)60);
int _temp2 = 0;
_temp2 = (int) (_gametime%60);
String _temp3 = "";
if (_temp1>0) { 
_temp3 = BA.NumberToString(_temp1)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_temp2,(int) (2),(int) (0));
 }else {
// Under a minute, only the seconds are shown, padded to two digits, so 45 gives ":45" and 7 gives
// ":07".
_temp3 = ":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_temp2,(int) (2),(int) (0));
 };
// Only the branch whose mode matches _gametype updates its label and checks for time up; any other
// mode just counts down.
if (_gametype==_quick_pick) { 
mostCurrent._quickpick.QP_Time = _temp3;
_updateqp_label();
if (_gametime==0) { 
// The timer is stopped before the end handler runs, so no later tick can push the time below zero
// or end the game a second time.
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endqp_game();
 };
 }else if(_gametype==_guess_added) { 
mostCurrent._guessdata.guessAddedTime = _temp3;
_updateguessaddedlabel();
if (_gametime==0) { 
// The failure sound plays only when sound is on, and before the timer stops and the end handler
// runs.
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpincorrect.Play();};
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endguessadded_game("Great job! Play again?","Uh oh, times up. You found "+BA.NumberToString(_memorycorrectanswers)+" cars.");
 };
 };
return "";
}
/**
 * Flips _playsound and swaps both sound icons together, so the two buttons always show the same
 * state. The click sound plays only when sound is being turned on.
 */
public static String  _togglesound() throws Exception{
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
// Only mode 1 appends the remaining time to the score and strikes.
if (mostCurrent._guessdata.gameMode==1) { 
mostCurrent._lblmemoryscore.setText("Score: "+BA.NumberToString(_memorycorrectanswers)+"    Strikes: "+BA.NumberToString(_memorywronganswers)+"    "+mostCurrent._guessdata.guessAddedTime);
 }else {
mostCurrent._lblmemoryscore.setText("Score: "+BA.NumberToString(_memorycorrectanswers)+"       Strikes: "+BA.NumberToString(_memorywronganswers));
 };
return "";
}
public static String  _updateqp_label() throws Exception{
// Play mode 1 appends the countdown. A match size other than 1, 2 or 3 leaves the label unchanged.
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

/**
 * Holds the activity weakly, so a queued resume message does not keep a finished activity in
 * memory.
 */
private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // Skips the resume event when this activity has been replaced or cleared since the
            // message was posted.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    // polls until the layout has a size, then fixes it and runs the first-layout handler
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A zero width means the view has not been measured yet, so the check is retried every
            // 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
            } else {
                // Pins the layout to its first measured size, so later layout passes keep these
                // dimensions.
                mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                // This is set before the handler runs, so any poll still queued returns at once
                // and the handler runs only once.
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
        }
    }
	/**
	 * Routes a menu item click to the "<eventName>_click" event, with the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			// Returning true marks the click as handled.
			return true;
		}
	}
}
