package memory.animals;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;

public class main extends Activity implements B4AActivity{
    public static main mostCurrent;
	public static MediaPlayerWrapper _mdpswipe = null;
public static MediaPlayerWrapper _mdpboing = null;
public static MediaPlayerWrapper _mdpchink = null;
public static Timer _tmrtimer = null;
public static Timer _tmrmaincharacter = null;
public static Timer _tmrmemoryflipbackdelay = null;
public static Timer _tmrmemoryflip = null;
public static Timer _tmrmemoryshrinkcard = null;
public static Timer _tmrqp_countdown = null;
public static Timer _tmrqp_flip = null;
public static Timer _tmrsequenceshake = null;
public static Timer _tmrshakedelay = null;
public static Timer _tmrguessdelay = null;
public static Timer _tmrguessadded_suckimage = null;
public static Timer _tmraddnewguessdelay = null;
public static Timer _tmrspin = null;
public static int _memorygridsize = 0;
public static int _memorymatchsize = 0;
public static float _memorycardwidth = 0f;
public static float _memorycardheight = 0f;
public static int[] _memoryanswer = null;
public static String _memorypreffix = "";
public static int _memoryshrinkmax = 0;
public static int _answerstatus = 0;
public static float _spinshrinkoffset = 0f;
public static float _spinrotateoffset = 0f;
public static float _spinlocateoffset = 0f;
public static int _spinframes = 0;
public static int _spinmax = 0;
public static boolean _spinshrink = false;
public static boolean _playsound = false;
public static float _screenx = 0f;
public static float _scale = 0f;
public ImageViewWrapper[][] _imvmemory = null;
public main._anmmemorydata[] _anmmemory = null;
public main._quickpickdata _quickpick = null;
public static String  _tmrguessadded_suckimage_tick() throws Exception{
mostCurrent._suckimage.frameIndex = (int) (mostCurrent._suckimage.frameIndex+1);
// frameIndex goes up before the test, so with maxFrames 10 frames 1 to 7 move the cards and frame
// 8 runs the finishing branch.
if (mostCurrent._suckimage.frameIndex<mostCurrent._suckimage.maxFrames-2) { 
// card data is stored with a row stride of 8: index = x + y * 8
{
final double stepX = 1;
// The index x + y * 8 stays unique only while the grid size is 8 or less.
final double limitX = _memorygridsize-1;
for (int _x = (int) (0) ; (stepX > 0 && _x <= limitX) || (stepX < 0 && _x >= limitX); _x += stepX) {
{
final double stepY = 1;
final double limitY = _memorygridsize-1;
for (int _y = (int) (0) ; (stepY > 0 && _y <= limitY) || (stepY < 0 && _y >= limitY); _y += stepY) {
// Only slots with an answer of 0 or more take part in the animation.
if (mostCurrent._anmmemory[(int) (_x+_y*8)].answer>-1) { 
// direction is +1 or -1, so the same offsets play the animation forward or in reverse. Each step
// is cast to int, which is why the finishing branch restores size and position from stored values
// rather than trusting the summed steps.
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
// The timer stops before mode advances, so the finishing branch runs once per animation.
_tmrguessadded_suckimage.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// mode steps 0 → 1 → 2 → 3. Mode 0 ends by restoring the cards and starting the guess delay. Mode
// 1 ends by hiding them. Mode 2 ends by restoring them. Mode 3 ends the countdown.
mostCurrent._suckimage.mode = (int) (mostCurrent._suckimage.mode+1);
if (mostCurrent._suckimage.mode==1) { 
_startcountdownguessadded();
 }else if(mostCurrent._suckimage.mode==2) { 
_tmraddnewguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._suckimage.mode==3) { 
mostCurrent._guessdata.countingDown = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._guessdata.gameMode==1) { 
// The game timer resumes only in game mode 1.
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Each tick plays a sound, counts delayCount down and shows the matching digit image. With
 * delayCount 3 the images are n2, n1, n0, and the next tick starts the reverse animation.
 */
public static String  _tmrguessdelay_tick() throws Exception{
if (mostCurrent._guessdata.delayCount==0) { 
_tmrguessdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A direction of -1 plays the suck animation backwards from frame 0.
mostCurrent._suckimage.direction = (int) (-1);
mostCurrent._suckimage.frameIndex = (int) (0);
_tmrguessadded_suckimage.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Moving the view to _screenx parks it off screen.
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
// _answerstatus picks which sprite animation the main character plays.
_animatecustomsprite(mostCurrent._imvmaincharacter,mostCurrent._anmmaincharacter[_answerstatus],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrmaincharacter,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tmrmemoryflip_tick() throws Exception{
{
final double step = 1;
final double limit = _memorymatchsize-1;
// The loop covers _memorymatchsize answer slots, so _memoryanswer must hold at least that many
// entries.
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
// This timer disables itself on the first tick, so it acts as a one-shot delay before flipping
// starts.
_tmrmemoryflipbackdelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmemoryflip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tmrqp_countdown_tick() throws Exception{
// This works like the guess countdown: once the count reaches 0, the flip starts instead of
// another digit being shown.
if (mostCurrent._quickpick.currentCountDown==0) { 
_tmrqp_countdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrqp_flip.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Only play mode 1 runs the game timer during a quick pick; other modes stop it.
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
public static String  _tmrqp_flip_tick() throws Exception{
boolean _hasanswer = false;
_hasanswer = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
// The limit is fixed at 31, so _anmmemory needs at least 32 entries whatever the grid size.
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
// The timer stops on the first tick in which no card is active.
_tmrqp_flip.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._quickpick.imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_memorypreffix+BA.NumberToString(mostCurrent._quickpick.answer)+".png").getObject()));
mostCurrent._quickpick.imv.setLeft((int) (19*_scale));
mostCurrent._quickpick.imvFind.setLeft((int) (5*_scale));
// Slots 0 to 2 are cleared, so _memoryanswer needs at least three entries.
_memoryanswer[(int) (0)] = (int) (-999);
_memoryanswer[(int) (1)] = (int) (-999);
_memoryanswer[(int) (2)] = (int) (-999);
 };
return "";
}
public static String  _tmrsequenceshake_tick() throws Exception{
// activeShaking selects the frame counter, while shakeX and shakeY select the view. Both must name
// the same card.
mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex = (int) (mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex+1);
if (mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex<5) { 
// frames 1..4 move the card around its position
switch (BA.switchObjectToInt(mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
// Per frame, in units of _scale, the moves are (-0.5,-0.5), (+1,+1), (-1,0), (+1,-1), then
// (-0.5,+0.5) in frame 5. They sum to zero before each cast to int.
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
// While cards of the sequence remain, a card shakes shakeCount times before the pause and the next
// card. Resetting the frame to 0 starts another shake.
if (mostCurrent._sequencedata.orderIndex<mostCurrent._sequencedata.matchSize) { 
mostCurrent._sequencedata.shakeCountIndex = (int) (mostCurrent._sequencedata.shakeCountIndex+1);
if (mostCurrent._sequencedata.shakeCountIndex==mostCurrent._sequencedata.shakeCount) { 
mostCurrent._sequencedata.shakeCountIndex = (int) (0);
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrshakedelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_initshakingimage();
 }else {
mostCurrent._anmmemory[mostCurrent._sequencedata.activeShaking].anmFrameIndex = (int) (0);
 };
 }else {
// With every card shown, orderIndex goes back to 0 so the player's picks are matched from the
// first card.
mostCurrent._sequencedata.shaking = anywheresoftware.b4a.keywords.Common.False;
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sequencedata.orderIndex = (int) (0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("GO!!!",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _tmrshakedelay_tick() throws Exception{
mostCurrent._sequencedata.delayCountIndex = (int) (mostCurrent._sequencedata.delayCountIndex+1);
// Shaking resumes after delayCount ticks of this timer.
if (mostCurrent._sequencedata.delayCountIndex==mostCurrent._sequencedata.delayCount) { 
mostCurrent._sequencedata.delayCountIndex = (int) (0);
_tmrshakedelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrsequenceshake.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mdpboing.Play();
 };
return "";
}
public static String  _tmrshrinkcard_tick() throws Exception{
boolean _isleft = false;
_isleft = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
// The limit is inclusive, so indexes 0 to _memoryshrinkmax are visited.
final double limit = _memoryshrinkmax;
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
// only cards still on screen are shrunk
if (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getLeft()<_screenx) { 
if (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getWidth()>mostCurrent._anmmemory[_i].frameOffset) { 
// Shrinking by frameOffset while shifting by half of it keeps the card centred. A width of 100
// with a frameOffset of 10 becomes 90, and left moves 5.
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setWidth((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getWidth()-mostCurrent._anmmemory[_i].frameOffset));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setLeft((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getLeft()+mostCurrent._anmmemory[_i].frameOffset/(double)2));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setHeight((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getHeight()-mostCurrent._anmmemory[_i].frameOffset));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setTop((int) (mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].getTop()+mostCurrent._anmmemory[_i].frameOffset/(double)2));
_isleft = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Once the width is no larger than frameOffset, the card is parked at _screenx. From then on it
// fails the on-screen test and is skipped.
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_i].oX)][(int) (mostCurrent._anmmemory[_i].oY)].setLeft((int) (_screenx));
mostCurrent._anmmemory[_i].active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
}
};
// The timer stops on the first tick in which no card was shrunk.
if (_isleft==anywheresoftware.b4a.keywords.Common.False) { 
_tmrmemoryshrinkcard.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _tmrspin_tick() throws Exception{
boolean _isspinning = false;
_isspinning = anywheresoftware.b4a.keywords.Common.False;
{
final double step = 1;
final double limit = _spinmax;
// The limit is inclusive, so _anmspin needs _spinmax + 1 entries.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i += step) {
if (mostCurrent._anmspin[_i].active) { 
mostCurrent._anmspin[_i].anmFrameIndex = (int) (mostCurrent._anmspin[_i].anmFrameIndex+1);
// With _spinframes 10, frames 1 to 7 rotate and frame 8 ends the spin.
if (mostCurrent._anmspin[_i].anmFrameIndex<_spinframes-2) { 
_isspinning = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmspin[_i].rAngle = (float) (mostCurrent._anmspin[_i].rAngle+_spinrotateoffset);
// The angle resets to 0 rather than wrapping, so 350 plus a step of 20 gives 0, not 10.
if (mostCurrent._anmspin[_i].rAngle>=360) { 
mostCurrent._anmspin[_i].rAngle = (float) (0);};
anywheresoftware.b4a.keywords.Common.Log("angle: "+BA.NumberToString(mostCurrent._anmspin[_i].rAngle));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setBitmap(mostCurrent._bmpext.rotateBitmap((android.graphics.Bitmap)(mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getBitmap()),mostCurrent._anmspin[_i].rAngle));
if (_spinshrink) { 
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setWidth((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getWidth()-_spinshrinkoffset));
mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].setHeight((int) (mostCurrent._imvmemory[mostCurrent._anmspin[_i].indexX][mostCurrent._anmspin[_i].indexY].getHeight()-_spinshrinkoffset));
// With _spinlocateoffset at half of _spinshrinkoffset, the card shrinks around its centre.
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
// The timer stops once no spin was still within its frame count on this tick.
if (_isspinning==anywheresoftware.b4a.keywords.Common.False) { 
_tmrspin.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
}
