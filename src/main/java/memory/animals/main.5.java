package memory.animals;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class main extends Activity implements B4AActivity {	
	public static main mostCurrent;
	public static BA processBA;

public static Timer _tmrguessdelay = null;
public static Timer _tmrguessadded_suckimage = null;
public static Timer _tmraddnewguessdelay = null;
public static int[] _memoryanswer = null;
public static float _screenx = 0f;
public static float _screeny = 0f;
public static float _scale = 0f;
public static String  _initdriveoff(int _game) throws Exception{
 //make card clear for animation
mostCurrent._anmmemory[_game].active = false;
// Only the answer card's grid position (oX, oY) is taken, so the clear card covers the cell the
// animal is leaving.
mostCurrent._imvclearcard[_game].setLeft(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].getLeft());
mostCurrent._imvclearcard[_game].setTop(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].getTop());

//picture of animal to drive off
mostCurrent._imvdriveoff[_game].setLeft(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].getLeft());
mostCurrent._imvdriveoff[_game].setTop(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].getTop());

// The bitmap and position are copied before the original card is moved and its bitmap nulled
// further down. Reordering would hand the drive-off view a null picture and an off-screen
// position.
mostCurrent._imvdriveoff[_game].setBitmap((android.graphics.Bitmap)(mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].getBitmap()));
mostCurrent._imvdriveoff[_game].BringToFront();

// use matching animal's drive off settings
mostCurrent._anmdriveoff[_game].driveOffsetX = mostCurrent._anmmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].answer)].driveOffsetX;
mostCurrent._anmdriveoff[_game].driveOffsetY = mostCurrent._anmmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].answer)].driveOffsetY;

mostCurrent._anmdriveoff[_game].active = true;
//move the original card off screen and clear its picture
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(2300));
mostCurrent._imvmemory[(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oX)][(int) (mostCurrent._anmmemory[_memoryanswer[_game]].oY)].setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// -999 marks this game slot as having no pending answer. It must be the last step, because every
// line above reads the card through _memoryanswer[_game].
_memoryanswer[_game] = -999;
return "";
}
public static String  _initguessadded() throws Exception{
int _i = 0;
// Intervals are in milliseconds: 1000 for the guess delay, 100 for the suck-image animation, 400
// before a new guess is added.
_tmrguessdelay.Initialize(processBA,"tmrGuessDelay",(long) (1000));
_tmrguessadded_suckimage.Initialize(processBA,"tmrGuessAdded_SuckImage",(long) (100));
_tmraddnewguessdelay.Initialize(processBA,"tmrAddNewGuessDelay",(long) (400));
mostCurrent._guessdata.Initialize();

anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (66),(int) (66),(int) (66)),(int) (5));

// The bound is inclusive, so this makes three guess views, one per slot of answer below.
for (_i = 0;_i<=2.0;_i = (int) (_i + 1.0)) {
mostCurrent._guessdata.imvGuess[_i].Initialize(mostCurrent.activityBA,"imvGuess");
// All three start stacked at the far corner (_screenx, _screeny), each a square of side _scale.
mostCurrent._pnlmemory.AddView((android.view.View)(mostCurrent._guessdata.imvGuess[_i].getObject()),(int) (_screenx),(int) (_screeny),(int) (_scale),(int) (_scale));
mostCurrent._guessdata.imvGuess[_i].setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paw-print.png").getObject());
mostCurrent._guessdata.imvGuess[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}
;
mostCurrent._guessdata.delayMax = 2;
mostCurrent._guessdata.gameMode = 0;
mostCurrent._guessdata.maxStrikes = 3;
mostCurrent._guessdata.reseed = false;
// Three entries, matching the three guess views.
mostCurrent._guessdata.answer = new int[]{0,0,0};
mostCurrent._guessdata.current = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
mostCurrent._guessdata.shuffle = false;
mostCurrent._suckimage.maxFrames = 5;
mostCurrent._suckimage.frameIndex = 0;
return "";
}
public static String  _initinfopanel() throws Exception{
int _i = 0;

// Left equals _screenx, so the panel starts just past the right edge at full screen size.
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
// The height leaves room for the title above (the view starts at 5 scale) and for the exit row
// near the bottom, which sits 50 dip plus 4.5 scale above the screen bottom.
mostCurrent._scvinfo.setHeight((int) (_screeny-(_scale*11)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));

// The inner height is fixed at 100 scale. Each section is 22 scale apart, and the last one ends at
// 1 + 3*22 + 4.5 + 20 = 91.5 scale, so all four fit.
mostCurrent._scvinfo.getPanel().setHeight((int) (_scale*100));
mostCurrent._scvinfo.getPanel().setWidth(mostCurrent._scvinfo.getWidth());

float _nexty = _scale;


// The bound is inclusive, giving four sections, indexed 0 to 3 like the titles below.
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
// The fourth text is the longest, so it gets 5 scale more (20 in all). This stays inside the 100
// scale inner panel.
mostCurrent._lblscvinstructions[3].setHeight((int) (mostCurrent._lblscvinstructions[3].getHeight()+(5*_scale)));

mostCurrent._btninfoexit.setLeft((int) (6*_scale));
mostCurrent._btninfoexit.setTop((int) (_screeny-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)-(_scale*4.5)));
mostCurrent._btninfoexit.setWidth((int) (6*_scale));
mostCurrent._btninfoexit.setHeight((int) (_scale*4));
return "";
}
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
// Rows of large buttons step by 7.5 scale: 7, 14.5, 22, 29.5.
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
// Bottom-row items end 0.5 scale above a 50 dip strip at the screen bottom. Their left edges at
// 2.5, 9.5, 16.5 and 23.5 scale keep them from overlapping.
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

}
