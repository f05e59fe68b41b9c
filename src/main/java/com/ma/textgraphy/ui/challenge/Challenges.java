/*
 * Fetches the challenge list from RestApi in the current UI language and shows it in a vertical
 * RecyclerView through Challengeadapter. On success it records the first post's id in the
 * "challenges" preferences and hides the loading spinner; tapping a row opens ChallengeView with
 * that row's id. On a network error it shows a toast and closes the screen. onDestroy hands
 * RestApi its destroy call once the screen goes away.
 */
package com.ma.textgraphy.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.Chalengesposts;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.challenge.adapters.Challengeadapter;
import com.ma.textgraphy.ui.challenge.show.ChallengeView;
import com.ma.textgraphy.ui.tops.adapters.TopsAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.util.List;

public class Challenges extends BaseLocalizationActivity {
    int theem=0;

    RestApi restApi;
    public TopsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theem=new ThemeOptions(getApplicationContext()).getCurrentTheme();
        setContentView(R.layout.activity_challenges);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        restApi = new RestApi(getApplicationContext());
        // Only one of these two callbacks runs per request; the language from languageManage is
        // passed as the final argument so the server returns posts in that language.
        restApi.getChallenges(new RestApi.OnChlReceived() {
            @Override
            public void onReceived(List<Chalengesposts> posts) {
                SharedPreferences shared=getSharedPreferences("challenges", Context.MODE_PRIVATE);
                // The default of 0 means the first non-empty list with a positive leading id is
                // always stored.
                int ids=shared.getInt("chalid",0);
                // remember the newest challenge id seen so far
                if (!posts.isEmpty() && posts.get(0).getIdc()>ids){
                    SharedPreferences.Editor editor=shared.edit();
                    editor.putInt("chalid",posts.get(0).getIdc());editor.apply();
                }
                ((ProgressBar)findViewById(R.id.progressBarch)).setVisibility(View.INVISIBLE);
                RecyclerView recyclerView = findViewById(R.id.recyctch);
                // This is a new local adapter; the public adapter field is not touched here.
                Challengeadapter adapter = new Challengeadapter(Challenges.this, posts);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Challenges.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
                // The third argument is the clicked post's getIdc value, and ChallengeView reads
                // it under the "id_chalesh" key.
                adapter.setOnItemClickListener((view, i, id) -> {
                    Intent intent = new Intent(Challenges.this, ChallengeView.class);
                    intent.putExtra("id_chalesh",id);
                    startActivity(intent);
                });
            }
            @Override
            public void onError() {
                // The screen closes right after the toast, so the user never sees an empty list on
                // failure.
                new CustomFontToast(getResources().getString(R.string.networkch),Challenges.this);
                finish();
            }
        },languageManage.getLanguage());

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home item goes through onBackPressed, while the navigation icon
                // above calls finish directly.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never got as far as creating restApi.
        if (restApi !=null) restApi.destroy();
    }
}
