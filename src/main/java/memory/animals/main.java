package memory.animals;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Single activity of the app. Its lifecycle callbacks are forwarded as events to the static
 * handlers below, and mostCurrent points to the instance currently in front, or null while paused.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
/**
 * Record type holding game settings. Initialize sets IsInitialized and zeroes every field, and
 * toString lists the fields through BA.TypeToString.
 */
public static class _memorygamedata{
public boolean IsInitialized;
public int matchSize;
public int gridSize;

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
 * Record type for flip state. Initialize zeroes the offsets and active indices and marks it
 * initialized.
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
 * Record type for panel animation. Initialize gives it a new, not yet initialized PanelWrapper and
 * resets the counters and offsets.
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
 * Record type for spin animation. Initialize leaves it inactive, with zero indices and angle.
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
 * Record type for image movement. Initialize zeroes all offsets, positions and frame counters.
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

	// Raises activity_resume once the resumed instance is still the current one.
	private static class ResumeMessage implements Runnable {
		/**
		 * A weak reference, so a queued message does not keep a finished activity alive.
		 */
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<>(activity);
		}

		@Override
		public void run() {
			// The resume is raised only if this is still the current instance. A pause before the
			// message runs sets mostCurrent to null and turns this into a no-op.
			if (main.mostCurrent != null && main.mostCurrent == activity.get()) {
				main.processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
			}
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender.
			main.processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	// Polls until the layout has a size, then fixes it and continues the activity setup.
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// If the activity was paused (mostCurrent null) or the layout was already handled, the
			// poll stops without rescheduling.
			if (!main.afterFirstLayout && main.mostCurrent != null) {
				if (main.mostCurrent.layout.getWidth() == 0) {
					// Width 0 means the layout has not been measured yet, so the check runs again
					// in 5 ms.
					BA.handler.postDelayed(this, 5L);
				} else {
					// The layout is pinned to its first measured size, so later layout passes keep
					// these dimensions.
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
	public static boolean _memoryflippingcards = false;
	public static boolean _memoryrevealingnumber = false;
	public static boolean _endgameflag = false;
	public static int _memorycardnumber = 0;
	public static int _memorypossiblepairs = 0;
	public static int _memorygridsize = 0;
	public static int _memorymatchsize = 0;
	public static int _memorymultiplyer = 0;
	public static float _memorycardwidth = 0f;
	public static float _memorycardheight = 0f;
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
	public static float _spinshrinkoffset = 0f;
	public static float _spinrotateoffset = 0f;
	public static float _spinlocateoffset = 0f;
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
	public static float _screenx = 0f;
	public static float _screeny = 0f;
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
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpmaincharacter = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[][] _imvmemory = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvclearcard = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvdriveoff = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvmaincharacter = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imvendimage = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmemorycard = null;
	public main._anmmemorydata[] _anmmemory = null;
	public main._anmmemorydata[] _anmdriveoff = null;
	public main._anmmemorydata[] _anmmaincharacter = null;
	public main._anmmemorydata _anmendcharacter = null;
	public anywheresoftware.b4a.objects.LabelWrapper[] _lblmemory = null;
	public anywheresoftware.b4a.objects.LabelWrapper[][] _lblcount = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lblmemorybg = null;
	public com.rootsoft.bitmaplibrary.BitmapLibrary _bmpextendchar1 = null;
	public com.rootsoft.bitmaplibrary.BitmapLibrary _bmpextendchar2 = null;
	public main._quickpickdata _quickpick = null;
	public main._sequencegamedata _sequencedata = null;
	public main._guessinfodata _guessdata = null;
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
		// processBA is created only for the first instance in the process. Later instances reuse
		// it and finish any earlier instance that is still alive.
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
		getWindow().requestFeature(1);
		getWindow().setFlags(1024, 1024);
		mostCurrent = this;
		// Cleared until afterFirstLayout builds this instance's activityBA, so nothing reaches the
		// previous instance's context in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Setup continues only after the first layout pass, because views cannot be sized before
		// it.
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	/**
	 * Runs once the layout has a real size. It only acts if this instance is still the current
	 * one, because a newer instance or a pause can happen while the layout is being waited for.
	 */
	private void afterFirstLayout() {
		if (this == mostCurrent) {
			activityBA = new BA(this, layout, processBA, "memory.animals", "memory.animals.main");
			processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
			// View ids are numbered again from 0 for the views of this instance.
			ViewWrapper.lastId = 0;
			_activity = new ActivityWrapper(activityBA, "activity");
			Msgbox.isDismissing = false;
			initializeProcessGlobals();
			initializeGlobals();
			BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
			processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
			isFirst = false;
			// The create handler runs app code that may pause or replace this instance. The
			// current instance is checked again so resume is never raised for a stale one.
			if (this == mostCurrent) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Resume **");
				processBA.raiseEvent(null, "activity_resume");
				if (Build.VERSION.SDK_INT >= 11) {
					try {
						// Called by reflection so the class still links on API levels below 11,
						// where the method does not exist. The menu is rebuilt so items added
						// during activity_create show up.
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
		if (menuItems == null) {
			menuItems = new ArrayList<>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		boolean created;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null) {
			created = false;
		} else {
			for (B4AMenuItem item : menuItems) {
				MenuItem menuItem = menu.add(item.title);
				if (item.drawable != null) {
					menuItem.setIcon(item.drawable);
				}
				if (Build.VERSION.SDK_INT >= 11) {
					try {
						if (item.addToBar) {
							// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. Reflection keeps this linking
							// below API 11.
							MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The event name is lowercased with BA.cul so that name + "_click" matches the
				// lowercase handler names.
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
		// Whether the handler exists is looked up once per instance and then cached.
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result from the handler counts as handled, so the key goes no further.
			if (handled == null || handled) {
				return true;
			}
			// If the handler returns false for Back, the activity finishes rather than passing the
			// key on.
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
		// Only the stored intent is replaced. No event is raised, so code must read getIntent() to
		// see it.
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity != null) {
			Msgbox.dismiss(true);
			BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
			processBA.setActivityPaused(true);
			// With mostCurrent null, pending WaitForLayout and ResumeMessage runs do nothing.
			mostCurrent = null;
			// The paused instance is remembered only when it is not finishing, so the next
			// onCreate can finish it if it is still alive.
			if (!activityBA.activity.isFinishing()) {
				previousOne = new WeakReference<>(this);
			}
			Msgbox.isDismissing = false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any destroyed instance clears the reference, so onCreate then has no previous instance
		// to finish.
		previousOne = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// On the first resume activityBA is still null. In that case afterFirstLayout raises
		// activity_resume itself, so the event is not raised twice.
		if (activityBA != null) {
			ResumeMessage message = new ResumeMessage(mostCurrent);
			BA.handler.post(message);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of started activities are handed to processBA, which dispatches them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Raises the globals event with no arguments. It runs after the process globals and before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

/**
 * The "main" layout is loaded before _initstaticdata runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_initstaticdata();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back exits the whole application instead of just this screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
// At volume 0 the key is not consumed and falls through to the system handler.
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)>0) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
// At maximum volume the key is likewise left to the system. Each press otherwise changes the music
// stream by one step.
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)<_phonedata.GetMaxVolume(_phonedata.VOLUME_MUSIC)) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)+1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Any other key returns false, which onKeyDown hands to the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause ends the application, including leaving the app or a configuration change, so game
// state does not survive a pause.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
