package memory.animals;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * B4A activity for the animal memory games: the classic pair memory game, quick pick and sequence.
 * The static methods reach the on-screen views through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
public static anywheresoftware.b4a.objects.Timer _tmrclearcard = null;
public static anywheresoftware.b4a.objects.Timer _tmrdriveoff = null;
public static anywheresoftware.b4a.objects.Timer _tmrmaincharacter = null;
public static anywheresoftware.b4a.objects.Timer _tmrendimage = null;
public static anywheresoftware.b4a.objects.Timer _tmrmemoryflipbackdelay = null;
public static anywheresoftware.b4a.objects.Timer _tmrclearmemorypairdelay = null;
public static anywheresoftware.b4a.objects.Timer _tmrmemoryflip = null;
public static anywheresoftware.b4a.objects.Timer _tmrendmemory = null;
public static anywheresoftware.b4a.objects.Timer _tmrmemoryshrinkcard = null;
public static anywheresoftware.b4a.objects.Timer _tmrqp_countdown = null;
public static anywheresoftware.b4a.objects.Timer _tmrqp_flip = null;
public static anywheresoftware.b4a.objects.Timer _tmrsequenceshake = null;
public static anywheresoftware.b4a.objects.Timer _tmrshakedelay = null;
public static int _memorygridsize = 0;
public static int _gametype = 0;
public static int _memory = 0;
public static String _memorypreffix = "";
public static int _correct = 0;
public static int _incorrect = 0;
public static int _sequencescore = 0;
public static int _sequencemisses = 0;
public static float _screenx = 0f;
public static float _screeny = 0f;
public static float _scale = 0f;
public memory.animals.main._memorygamedata _memorydata = null;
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
public memory.animals.main._anmmemorydata[] _anmmemory = null;
public memory.animals.main._anmmemorydata[] _anmdriveoff = null;
public memory.animals.main._anmmemorydata[] _anmmaincharacter = null;
public anywheresoftware.b4a.objects.LabelWrapper[][] _lblcount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmemorybg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmemory = null;
public static String  _initmemorydata() throws Exception{
int _x = 0;
int _y = 0;
// The B4A Timer intervals are in milliseconds. The event name string is the prefix of the sub that
// each tick calls, so renaming one breaks that handler.
_tmrmemoryflip.Initialize(processBA,"tmrMemoryFlip",(long)(40));
_tmrmemoryflipbackdelay.Initialize(processBA,"tmrMemoryFlipBackDelay",(long)(700));
_tmrclearmemorypairdelay.Initialize(processBA,"tmrClearMemoryPairDelay",(long)(500));
_tmrclearcard.Initialize(processBA,"tmrClearCard",(long)(300));
_tmrdriveoff.Initialize(processBA,"tmrDriveOff",(long)(25));
_tmrmaincharacter.Initialize(processBA,"tmrMainCharacter",(long)(150));
_tmrendmemory.Initialize(processBA,"tmrEndMemory",(long)(50));
_tmrendimage.Initialize(processBA,"tmrEndImage",(long)(300));
_tmrmemoryshrinkcard.Initialize(processBA,"tmrShrinkCard",(long)(100));
// 23*100 dip is far past the right edge of the screen. The background stays out of view until it
// is moved. Its height equals the screen width, so it is square.
mostCurrent._lblmemorybg.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23*100)));
mostCurrent._lblmemorybg.setTop((int) (4*_scale));
mostCurrent._lblmemorybg.setWidth((int) (_screenx));
mostCurrent._lblmemorybg.setHeight((int) (_screenx));
mostCurrent._memorydata.gridSize = (int) (3);
mostCurrent._memorydata.matchSize = (int) (2);
mostCurrent._memorypreffix = "a";
_gametype = _memory;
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
// Each value indexes _bmpmaincharacter, so it must stay in 0..6. anmFrames has to equal the array
// length, here 6.
mostCurrent._anmmaincharacter[(int) (0)].imvNames = new int[]{(int) (5),(int) (6),(int) (5),(int) (6),(int) (5),(int) (0)};
mostCurrent._anmmaincharacter[(int) (1)].anmFrames = (int) (4);
mostCurrent._anmmaincharacter[(int) (1)].imvNames = new int[]{(int) (4),(int) (0),(int) (4),(int) (0)};
mostCurrent._imvmaincharacter.Initialize(mostCurrent.activityBA,"imvMainCharacter");
// This pins an 8*scale square to the bottom right, 50 dip above the panel bottom. With scale 40
// and screenx 480, left is 480-320 = 160.
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvmaincharacter.getObject()),(int) (_screenx-8*_scale),(int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-8*_scale),(int) (8*_scale),(int) (8*_scale));
mostCurrent._imvmaincharacter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Card views and count labels for an 8 x 8 grid, indexed as x + y * 8
{
// The 8 x 8 loops allow grids up to 8 wide. _imvmemory and _lblcount must be at least [8][8], and
// _anmmemory must hold 64 entries.
int step50 = 1;
int limit50 = (int) (7);
for (_x = (int) (0); (step50 > 0 && _x <= limit50) || (step50 < 0 && _x >= limit50); _x = ((int)(0 + _x + step50)) ) {
{
final int step51 = 1;
final int limit51 = (int) (7);
for (_y = (int) (0); (step51 > 0 && _y <= limit51) || (step51 < 0 && _y >= limit51); _y = ((int)(0 + _y + step51)) ) {
mostCurrent._imvmemory[_x][_y].Initialize(mostCurrent.activityBA,"imvMemory");
// This one uses raw pixels, not dip. It still places every card far off-screen until a game
// positions it.
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvmemory[_x][_y].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._imvmemory[_x][_y].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The flat index x + y*8 is the tag, so the shared imvMemory handler can find its _anmmemory
// entry. _initshakingimage relies on the same formula.
mostCurrent._imvmemory[_x][_y].setTag((Object)(_x+(_y*8)));
mostCurrent._anmmemory[_x+(_y*8)].imvBugIndex = (int) (_x+(_y*8));
mostCurrent._anmmemory[_x+(_y*8)].anmFrames = (int) (4);
mostCurrent._lblcount[_x][_y].Initialize(mostCurrent.activityBA,"lblCount");
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._lblcount[_x][_y].getObject()),(int) (23*100),(int) (23*100),(int) (_scale),(int) (_scale));
mostCurrent._lblcount[_x][_y].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblcount[_x][_y].setTag((Object)(_x+(_y*8)));
 }
};
 }
};
_setdriveoffdirections();
mostCurrent._bmpcardimage1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
// The prefix set above gives "a1.png". The card and flip bitmaps must be set after _memorypreffix.
mostCurrent._bmpflipimage1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpcardimage2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpflipimage2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpcardimage3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog-house-small.png");
mostCurrent._bmpflipimage3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._memorypreffix+"1.png");
mostCurrent._bmpclearcard.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wind.png");
{
// This makes three clear-card and three drive-off views, indices 0..2, so those arrays need at
// least 3 slots.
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
// Drive-off views start with no bitmap and inactive, so nothing animates until a pair is cleared.
mostCurrent._imvdriveoff[_x].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._anmdriveoff[_x].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._imvendimage.Initialize(mostCurrent.activityBA,"imvEndImage");
// This reads the main character's top. It only works because that view was added above.
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._imvendimage.getObject()),(int) (23*100),mostCurrent._imvmaincharacter.getTop(),(int) (8*_scale),(int) (8*_scale));
mostCurrent._imvendimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvendimage.setBitmap((android.graphics.Bitmap)(mostCurrent._bmpclearcard.getObject()));
return "";
}
public static String  _initmemorypanel() throws Exception{
// The panel is full screen but starts off-screen at 2300 dip.
mostCurrent._pnlmemory.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23*100)));
mostCurrent._pnlmemory.setTop((int) (0));
mostCurrent._pnlmemory.setWidth((int) (_screenx));
mostCurrent._pnlmemory.setHeight((int) (_screeny));
mostCurrent._lblmemoryscore.setTop((int) (_scale*.5));
mostCurrent._lblmemoryscore.setLeft((int) (_scale*.5));
// Width screenx - scale with left 0.5*scale leaves a half-scale margin on both sides.
mostCurrent._lblmemoryscore.setWidth((int) (_screenx-_scale));
mostCurrent._lblmemoryscore.setHeight((int) (_scale*3));
mostCurrent._btnexitmemory.setLeft((int) (_scale));
mostCurrent._btnexitmemory.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_scale*5));
mostCurrent._btnexitmemory.setWidth((int) (_scale*6));
mostCurrent._btnexitmemory.setHeight((int) (_scale*4));
// This shares the exit button's top. The exit button covers 1..7 scale, so starting at 8 leaves a
// one-scale gap.
mostCurrent._imvgamesound.setLeft((int) (_scale*8));
mostCurrent._imvgamesound.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_scale*5));
mostCurrent._imvgamesound.setWidth((int) (_scale*4));
mostCurrent._imvgamesound.setHeight((int) (_scale*4));
return "";
}
public static String  _initquickpickdata() throws Exception{
float _addy = 0f;
_tmrqp_countdown.Initialize(processBA,"tmrQP_CountDown",(long)(1000));
_tmrqp_flip.Initialize(processBA,"tmrQP_Flip",(long)(35));
// This places the pair below three quarters of the grid width. With scale 40 and screenx 480: 180
// + (440/4)*3 = 510.
_addy = (float) (4.5*_scale+((_screenx-_scale)/(double)4)*3);
// The quickpick object must be initialized before its imv and imvFind members.
mostCurrent._quickpick.Initialize();
mostCurrent._quickpick.imv.Initialize(mostCurrent.activityBA,"imv");
mostCurrent._quickpick.imvFind.Initialize(mostCurrent.activityBA,"imvFind");
// Left = screenx puts both views just past the right edge until they are shown.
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
 * Games 0..4 map to grids 2..6, with matchSizeMax and difficulty equal to the number of cells. Any
 * other value leaves all settings unchanged. A 6 x 6 grid still fits the 8 x 8 views.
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
 * Mode 0 is labelled Free Play and every other mode Marathon. Only mode 1 restarts from game 0,
 * the 2 x 2 grid. Other modes keep their chosen gridSize.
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
// There are 18 slots, so orderIndex must stay below 18 whenever order is read.
mostCurrent._sequencedata.order = new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0)};
mostCurrent._sequencedata.gridSize = (int) (0);
mostCurrent._sequencedata.shakeCount = (int) (2);
mostCurrent._sequencedata.delayCount = (int) (5);
mostCurrent._sequencedata.mode = (int) (0);
_tmrsequenceshake.Initialize(processBA,"tmrSequenceShake",(long)(50));
_tmrshakedelay.Initialize(processBA,"tmrShakeDelay",(long)(50));
return "";
}
/**
 * This finds the first cell, scanning x then y, whose answer equals the current step in order. It
 * records that cell's origin and flat index for shaking. If no cell matches, the shake fields keep
 * their old values.
 */
public static String  _initshakingimage() throws Exception{
int _x = 0;
int _y = 0;
{
final int step1 = 1;
// When _memorygridsize is 0, both loops are skipped.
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
// This advances even when no cell matched. Each call consumes exactly one step of the order.
mostCurrent._sequencedata.orderIndex = (int) (mostCurrent._sequencedata.orderIndex+1);
return "";
}
}
