/*
 * Shows the supplications stored for the day whose id is in idJours, with one vertical block per
 * row, and plays that day's sound. onCreate may first write a log for the day, then builds the
 * blocks, then wires the buttons. The size, copy and share handlers all walk the blocks that
 * showAllDouaeInDay built, reading each block's children in the order title, subtitle, text,
 * takhrij. The size handlers share the current* fields through minTexte and maxTexte. The play,
 * pause and stop buttons share one MediaPlayer and the audioLoaded flag, which onPrepared sets and
 * stop clears.
 */
package com.rensalor.adkarapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalor.adkarapp.Class.C_Douae;
import com.rensalor.adkarapp.database.T_DOUAA;
import com.rensalor.adkarapp.database.T_Jours;
import com.rensalor.adkarapp.database.T_Log;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class douaaActivity extends AppCompatActivity {
      ImageButton btn_plus;
      ImageButton btn_moin;
/**
 * jourActivity sets this just before it starts this activity. onCreate and showAllDouaeInDay pass
 * it to T_Jours and T_DOUAA, so it must hold a day id before the activity is created. Because it
 * is static, it keeps the last chosen value from one instance to the next.
 */
public static Integer idJours;
ImageButton btn_copy,btn_partager ;
 // title
    Integer titleSize=30,currenttitleSize=30;
    //subTITle
    Integer subTitleSize=24,currentsubTitleSize=24;
    //douae
    Integer douaeSize=20,currentdouaeSize=20;
    //takherij
    Integer takherijSize=16,currenttakherijSize=16;

    /**
     * Created together with the activity and reused for every load. setNewSound resets it instead
     * of replacing it, and onDestroy releases it.
     */
    MediaPlayer music = new MediaPlayer();
    Integer soundId;
    /**
     * Holds the audio value of the day row, set in showAllDouaeInDay, and is passed unchanged to
     * setDataSource. The text "null" is the value that skips the resource lookup.
     */
    String soundName;
    boolean audioLoaded=false;

    ImageButton btn_play,btn_stop,btn_pause;

    /**
     * Fetched in onCreate, before any copy click can use it.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_douaa);

        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so the log step below is skipped from midnight until
        // 4:59.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        //get index day
        int dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK)-1;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayOfWeek above runs from 0 to
        // 6; Monday, for example, gives 1. The log step runs only when the numjour of the opened
        // day equals that number.
        int day=new T_Jours(douaaActivity.this).getJours(idJours).numjour;

         // Runs only when both checks pass: 5:00 or later, and the opened day matches today.
         // DeleteAllLogOfDay is called before InsertLog for the same day number, so every opening
         // that passes goes through the delete first.
         if(hour>=5 && dayOfWeek==day) {
             T_Log tlog=new T_Log(douaaActivity.this);
             tlog.DeleteAllLogOfDay(douaaActivity.this,day);
             tlog.InsertLog(douaaActivity.this,day);
         }

//        doua
        try {
            // Must run before any handler is used, because it builds the blocks they walk and sets
            // soundName for setNewSound. An IOException is rethrown as an unchecked exception,
            // which ends onCreate.
            showAllDouaeInDay();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        //copy text
 myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        //+ de texte
        btn_plus=findViewById(R.id.plus);
        // maxTexte receives the child index z as its group and the block index i as its entry, so
        // the stored sizes change only while block 0 is walked, and every later block reuses them.
        // For example, with the title at 30, one click gives block 0's title 31 and stores 31, and
        // block 1's title then also gets 31.
        btn_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linear = findViewById(R.id.linearDouae);

                for (int i = 0 , l = linear.getChildCount(); i < l; i++) {
                    // The cast holds because showAllDouaeInDay adds only LinearLayout blocks to
                    // linearDouae.
                    LinearLayout  item = (LinearLayout)  linear.getChildAt(i);
                    for (int z = 0, d =item.getChildCount(); z < d; z ++) {
                        TextView text = (TextView) item.getChildAt(z);
                        // setTextSize with a single float uses scaled pixels (sp), the same unit
                        // the blocks were built with.
                        text.setTextSize(maxTexte(z,i));
                    }
                }
            }

        });
        //- de texte
        btn_moin=findViewById(R.id.moin);
        // Walks the blocks the same way as the plus button, but through minTexte. When there are
        // no blocks the loop does nothing and no stored size changes.
        btn_moin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linear = findViewById(R.id.linearDouae);
                for (int i = 0 , l = linear.getChildCount(); i < l; i++) {
                    LinearLayout  item = (LinearLayout)  linear.getChildAt(i);
                    for (int z = 0, d =item.getChildCount(); z < d; z ++) {
                        TextView text = (TextView) item.getChildAt(z);
                        text.setTextSize(minTexte(z,i));
                    }
                }

            }
        });


        //copy btn
        btn_copy=findViewById(R.id.copy);
        // Joins the text of every TextView, block by block, with a newline after each. The result
        // is block 0's title, subtitle, text and takhrij, then those of block 1, and so on.
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //get text
                      StringBuilder textContent =  new StringBuilder();

                    LinearLayout linear = findViewById(R.id.linearDouae);
                    for (int i = 0 , l = linear.getChildCount(); i < l; i++) {
                        LinearLayout  item = (LinearLayout)  linear.getChildAt(i);
                        for (int z = 0, d =item.getChildCount(); z < d; z ++) {
                            TextView item2 = (TextView) item.getChildAt(z);
                            CharSequence textSeries = item2.getText();
                            textContent.append(textSeries);
                            textContent.append("\n"); }

                }

                // The first argument is only the clip label. With no blocks, the copied text is
                // empty.
                myClip = ClipData.newPlainText("text",textContent);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getApplicationContext(), "Text bien copier", Toast.LENGTH_SHORT).show();
            }
        });


        //share btn

        btn_partager=findViewById(R.id.partager);
        // Builds the same joined text as the copy button and hands it to a send intent.
        btn_partager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //get text
                StringBuilder textContent =  new StringBuilder();

                LinearLayout linear = findViewById(R.id.linearDouae);
                for (int i = 0 , l = linear.getChildCount(); i < l; i++) {
                    LinearLayout  item = (LinearLayout)  linear.getChildAt(i);
                    for (int z = 0, d =item.getChildCount(); z < d; z ++) {

                        TextView item2 = (TextView) item.getChildAt(z);
                        CharSequence textSeries = item2.getText();
                        textContent.append(textSeries);
                        textContent.append("\n"); }

                }

                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareSub = "Subject";
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // The cast selects the CharSequence overload of putExtra; a StringBuilder is
                // already a CharSequence.
                myIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) textContent);
                // createChooser lets the user pick which app receives the text/plain content.
                startActivity(Intent.createChooser(myIntent, "Share"));
            }
        });
        //play sound
        btn_play=findViewById(R.id.btn_play);
        btn_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The network is checked on every click, even when the click would only resume a
                // sound that is already loaded.
                if(isNetworkAvailable(getApplicationContext())) {
                    // Loading happens until it succeeds, and again after stop. A new load starts
                    // playing in onPrepared; once loaded, later clicks only resume the same player.
                    if(!audioLoaded){
                        Toast.makeText(getApplicationContext(), "جاري تحميل المقطع صوتي ", Toast.LENGTH_SHORT).show();
                        setNewSound();
                    } else {
                        music.start();
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(), "يرجى التحقق من الانترنيت", Toast.LENGTH_SHORT).show();
                }

            }
        });
        btn_pause=findViewById(R.id.btn_pause);
        btn_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // audioLoaded stays true, so the next play click calls start and resumes from the
                // paused position.
                music.pause();
            }
        });
        btn_stop=findViewById(R.id.btn_stop);
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After stop the player has to be prepared again before start can play, so the next
                // play click loads the sound again. reset also drops a load still in progress.
                music.stop();
                music.reset();
                audioLoaded=false;
            }
        });// listen the prepared
        // audioLoaded becomes true only through this listener, and only for this activity's
        // player, which starts playing as soon as it is prepared.
        music.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer
                                           player){
                if(player.equals(music)) {
                    audioLoaded=true;
                    player.start();
                }
            }
        });
    }
    /**
     * setDataSource needs an idle player, so reset comes first, also after a failed load. The
     * sound is prepared off the UI thread and onPrepared starts it. Any failure is shown as a toast
     * and logged instead of being thrown.
     */
    private void setNewSound() {
        try {
          music.reset();
          music.setDataSource(soundName);
          music.prepareAsync();
        } catch(Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("Error audio", e.getMessage());
        }
       }

    /**
     * group is the size group (0 title, 1 subtitle, 2 text, 3 takhrij), and entry 0 is the step
     * that lowers and stores that group's size. Any other group returns 0.
     */
    private float minTexte(int group,int entry) {
        Integer SIZE=0;
        switch(group) {
            case 0:
                if(entry==0){
                    // Example: with currenttitleSize at 30, block 0 gets 29 and 29 is stored, so
                    // block 1 then reads 29.
                    SIZE=currenttitleSize-1;
                    currenttitleSize=SIZE;
                }else{
                    SIZE=currenttitleSize;
                }
                break;
            case 1:
                if(entry==0){
                    SIZE=currentsubTitleSize-1;
                    currentsubTitleSize=SIZE;
                }else{
                    SIZE=currentsubTitleSize;
                }

                break;
            case 2:
                if(entry==0){
                    SIZE=currentdouaeSize-1;
                    currentdouaeSize=SIZE;
                }else{
                    SIZE=currentdouaeSize;
                }
                break;
            case 3:
                if(entry==0){
                    SIZE=currenttakherijSize-1;
                    currenttakherijSize=SIZE;
                }else{
                    SIZE=currenttakherijSize;
                }
                break;
        }
        // The size for each call is written to the debug log, including the 0 returned for an
        // unknown group.
        Log.d("New SIze", String.valueOf(SIZE));
        return SIZE;
    }
    /**
     * Mirror of minTexte. For entry 0 the group's stored size goes up by 1 and is returned.
     * Otherwise the already stored size is returned unchanged.
     */
    private float maxTexte(int group,int entry) {
        Integer SIZE=0;
        switch(group) {

            case 0:
                if(entry==0){
                    SIZE=currenttitleSize+1;
                    currenttitleSize=SIZE;
                }else{
                    SIZE=currenttitleSize;
                }
                break;
            case 1:
                if(entry==0){
                    SIZE=currentsubTitleSize+1;
                    currentsubTitleSize=SIZE;
                }else{
                    SIZE=currentsubTitleSize;
                }
                break;
            case 2:
                if(entry==0){
                    // Example: with the text size at 20, block 0 gets 21 and 21 is stored, so the
                    // other blocks read 21.
                    SIZE=currentdouaeSize+1;
                    currentdouaeSize=SIZE;
                }else{
                    SIZE=currentdouaeSize;
                }
                break;
            case 3:
                if(entry==0){
                    SIZE=currenttakherijSize+1;
                    currenttakherijSize=SIZE;
                }else{
                    SIZE=currenttakherijSize;
                }
                break;
        }
        return SIZE;
    }
    /**
     * Reads the day row for its audio value, then appends one block for each C_Douae in list
     * order. Each block's children are added in the fixed order title, subtitle, text, takhrij,
     * and minTexte and maxTexte number their groups 0 to 3 by that order. New blocks start at
     * titleSize, subTitleSize, douaeSize and takherijSize, not at the current* values.
     */
    private void showAllDouaeInDay() throws IOException {

        LinearLayout linear = findViewById(R.id.linearDouae);
        soundName=new T_Jours(douaaActivity.this).getJours(idJours).audio;
        // This compares against the text "null", not a null reference. For any other name, the raw
        // resource with that name in this package is looked up.
        if(!soundName.equals("null")) {
            // getIdentifier returns 0 when no resource has that name.
            soundId = getResources().getIdentifier(
                    this.getPackageName() + ":raw/" + soundName, null, null);
        }

        // An empty list leaves linearDouae with no children, so the size, copy and share buttons
        // find nothing to walk.
        List<C_Douae> liste = new T_DOUAA(this).getJours(idJours);
                   for (int i = 0; i < liste.size(); ++i) {
                        C_Douae d=liste.get(i);

                            //style de text
                           Typeface typeface=Typeface.defaultFromStyle(Typeface.BOLD);

                            // Create a new LinearLayout for each item
                            LinearLayout itemLayout = new LinearLayout(this);
                            itemLayout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // The 300-pixel bottom margin keeps consecutive blocks apart.
                            itemLayoutParams.setMargins(0, 0, 0, 300); // bottom margin in pixels
                            itemLayout.setLayoutParams(itemLayoutParams);

                         // Layout params shared by the title and sub title
                            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // All four sides get 50 pixels. The text and takhrij views get no
                            // params of their own and keep the default ones from addView.
                            textViewParams.setMargins(50,50,50,50);

                            // tittle
                            TextView txt = new TextView(this);
                            txt.setText(d.titre);
                            txt.setTextSize(titleSize);
                            txt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            txt.setPadding(0, 25, 0, 25);//in pixels (left, top, right, bottom)
                            txt.setBackgroundResource(R.drawable.back_gold);
                            txt.setTypeface(typeface);
                            txt.setTextColor(getResources().getColor(R.color.tittle_color3));
                            txt.setLayoutParams(textViewParams);
                            itemLayout.addView(txt);
                            // sub tittle
                            txt = new TextView(this);
                            txt.setText(d.sous_titre);
                            txt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                            txt.setTextSize(subTitleSize);
                            txt.setPadding(0, 25, 0, 25);//in pixels (left, top, right, bottom)
                            txt.setTypeface(typeface);
                            txt.setTextColor(getResources().getColor(R.color.tittle_color2));
                            txt.setLayoutParams(textViewParams);
                            itemLayout.addView(txt);

                    //douaa
                            txt = new TextView(this);
                            txt.setText(d.TEXTDOUAA);
                            // VIEW_END follows the view's layout direction, so in a right-to-left
                            // layout the text sits at the right edge.
                            txt.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                        // setJustificationMode exists only from API 26, so older devices show the
                        // text without justification.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                            txt.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                        }

                            txt.setTextSize(douaeSize);
                            itemLayout.addView(txt);

                            //takhrij
                            txt = new TextView(this);
                            txt.setText(d.Takhrija);
                            txt.setTextSize(takherijSize);
                            txt.setTextColor(getResources().getColor(R.color.tittle_color2_1));
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                                txt.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                            }
                            itemLayout.addView(txt);

                            // Add the LinearLayout to the parent LinearLayout
                            linear.addView(itemLayout);

                   // fin de boucle
                     }

    }

    /**
     * Used as the gate for play. It returns false when there is no connectivity service or no
     * active network, and otherwise reports whether the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Stops the player before finishing; the player itself is released later, in onDestroy.
        music.stop();
      finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy, so it is freed only when the activity is
        // destroyed.
        music.release();
    }
}
