package com.ma.textgraphy.ui.challenge.vote;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Enums.Challenge;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ChallengePhotos;
import com.ma.textgraphy.data.models.ChallengePhotosText;
import com.ma.textgraphy.data.models.ToastModel;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.challenge.adapters.ChallengePhotoAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

/**
 * A challenge's photos, started with the challenge's id under "id": while it is voting a signed-in
 * user votes for one photo (the server takes one vote a user), and the photo voted for shows its
 * count; once it has ended every photo shows its votes. A photo or its sender's name opens the
 * photo.
 */
public class ChallengeVote extends BaseLocalizationActivity implements RestApi.OnChallengeVoteReceived {
    RestApi restApi;
    UserInfo userInfo;
    int challengeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_vote);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        ((RecyclerView) findViewById(R.id.challengePhotos)).setLayoutManager(new GridLayoutManager(this, 2));
        restApi = new RestApi(this);
        userInfo = new UserInfo(this);
        challengeId = getIntent().getIntExtra("id", 0);
        load();
    }

    private void load() {
        restApi.getChallengeVote(this, challengeId, languageManage.getLanguage(), userInfo.getuserIntegerId());
    }

    @Override
    public void onChallengeReceived(ChallengePhotosText challenge) {
        findViewById(R.id.challengeProgress).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(challenge.getName());
        ChallengePhotoAdapter adapter = new ChallengePhotoAdapter(this, challenge.getChallengesPhotos(), challenge.getLikedId(),
                challenge.getStatus() == Challenge.ENDED, new ThemeOptions(this).getCurrentTheme());
        adapter.setOnItemClickListener(new ChallengePhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<ChallengePhotos> itemList, int pos, ImageView photo) {
                showPhoto(itemList.get(pos));
            }

            @Override
            public void onLikeClick(List<ChallengePhotos> itemList, int pos, ProgressBar progressBar, ImageView like) {
                if (!userInfo.isUserLoggedIn()) {
                    restore(progressBar, like);
                    startActivity(userInfo.getIntent(ChallengeVote.this));
                    return;
                }
                restApi.LikeChallengePhoto(new RestApi.OnLikeChallengePhoto() {
                    @Override
                    public void onLiked(int likes) {
                        adapter.updateitem(progressBar, like);
                        new CustomFontToast(getString(R.string.challenge_vote_counted), ChallengeVote.this);
                        load();
                    }

                    @Override
                    public void onFailed() {
                        restore(progressBar, like);
                        new CustomFontToast(getString(R.string.networkch), ChallengeVote.this);
                    }

                    @Override
                    public void onToast(ToastModel toast) {
                        restore(progressBar, like);
                        new CustomFontToast(toast.getMessage(), ChallengeVote.this);
                    }

                    @Override
                    public void onError(Map<String, List<String>> errors) {
                        restore(progressBar, like);
                    }

                    @Override
                    public void onUnAuth() {
                        restore(progressBar, like);
                        startActivity(userInfo.getIntent(ChallengeVote.this));
                    }
                }, itemList.get(pos).getId());
            }

            @Override
            public void onThumbClick(List<ChallengePhotos> itemList, int pos) {
                showPhoto(itemList.get(pos));
            }
        });
        ((RecyclerView) findViewById(R.id.challengePhotos)).setAdapter(adapter);
    }

    private void restore(ProgressBar progressBar, ImageView like) {
        progressBar.setVisibility(View.GONE);
        like.setVisibility(View.VISIBLE);
    }

    private void showPhoto(ChallengePhotos photo) {
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        Picasso.get().load(photo.getThumbnail()).placeholder(R.drawable.lod).into(image);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(image);
        dialog.setTitle(photo.getFirstname() + " " + photo.getLastname());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onError() {
        new CustomFontToast(getResources().getString(R.string.networkch), this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (restApi != null) restApi.destroy();
    }
}
