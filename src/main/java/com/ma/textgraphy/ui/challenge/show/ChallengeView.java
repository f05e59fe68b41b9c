package com.ma.textgraphy.ui.challenge.show;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ma.textgraphy.Enums.Challenge;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ChallengeText;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.ui.blog.post.NewsView;
import com.ma.textgraphy.ui.challenge.vote.ChallengeVote;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.squareup.picasso.Picasso;

/**
 * One challenge, started with its id under "id_chalesh": its photo, title and text from the server,
 * and the button its status gives, as the challenges list's rows do: while it runs, the days left
 * and the link to send a design; while voting, its photos to vote; once ended, its results.
 */
public class ChallengeView extends BaseLocalizationActivity implements RestApi.OnChallengeReceived {
    RestApi restApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.setNavigationOnClickListener(v -> finish());
        restApi = new RestApi(this);
        restApi.getChallengeText(this, getIntent().getIntExtra("id_chalesh", 0));
    }

    @Override
    public void onChallengeReceived(ChallengeText challenge) {
        findViewById(R.id.challengeProgress).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(challenge.getName());
        ((TextView) findViewById(R.id.challengeTitle)).setText(challenge.getName());
        TextView text = findViewById(R.id.challengeText);
        text.setText(NewsView.centerImageSpans(Html.fromHtml(challenge.getText() == null ? "" : challenge.getText())));
        text.setMovementMethod(LinkMovementMethod.getInstance());
        Picasso.get().load(challenge.getPhoto()).placeholder(R.drawable.lod).into((ImageView) findViewById(R.id.challengeImage));
        Button button = findViewById(R.id.challengeButton);
        Challenge status = challenge.getStatus();
        if (status == Challenge.ONLINE && challenge.getRemd() > 0) {
            button.setText(challenge.getRemd() + " روز");
            button.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-site.example/redirecturl.php?id=2"))));
        } else if (status == Challenge.VOTING || status == Challenge.ENDED) {
            button.setText(status == Challenge.VOTING ? R.string.vote : R.string.result);
            button.setOnClickListener(v -> startActivity(new Intent(this, ChallengeVote.class).putExtra("id", challenge.getId())));
        } else return;
        button.setVisibility(View.VISIBLE);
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
