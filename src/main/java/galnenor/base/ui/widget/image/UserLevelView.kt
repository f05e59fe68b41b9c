/*
 * Displays a UserLevel as three tinted star images inflated from a layout, and redraws and
 * reanimates them whenever userLevel is set. Each constructor loads two repeating pulse
 * animations, inflates the row, collects the stars and then assigns the default level. That
 * assignment runs rearrangeStars through the setter, so the stars must be found first. The two
 * attribute-taking constructors then read an optional star size, and the row's layout direction is
 * set opposite to the current locale's direction.
 */
package galnenor.base.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import galnenor.base.R
import galnenor.base.ui.getColor
import galnenor.base.ui.util.getNullableDimen
import galnenor.domain.model.LayoutDirection
import galnenor.domain.model.UserLevel
import galnenor.domain.util.appSettings

/**
 * Shows the user's level as a row of three stars.
 * */
class UserLevelView : LinearLayout {

    /**
     * Stars in index order 0 to 2; rearrangeStars and setStarSize both address them by position.
     */
    private val starsList: Array<ImageView>

    private val linearLayout: LinearLayout

    /**
     * One instance is started on both star 0 and star 2, so those two pulse together, while star 1
     * uses the reverse animation.
     */
    private val heartbeat: Animation
    private val heartbeatRev: Animation

    /**
     * Setting the value, even to the current one, rebuilds every star's image, tint and animation.
     */
    var userLevel: UserLevel = UserLevel.Bronze
        set(value) {
            field = value
            rearrangeStars()
        }

    constructor(context: Context) : super(context) {
        heartbeat = AnimationUtils.loadAnimation(context, R.anim.heartbeat)
        heartbeatRev = AnimationUtils.loadAnimation(context, R.anim.heartbeat_reverse)
        val defaultLevel = UserLevel.Bronze
        LayoutInflater.from(context).inflate(R.layout.widget_user_level_view, this, true)
        val star1 = findViewById<ImageView>(R.id.star1)
        val star2 = findViewById<ImageView>(R.id.star2)
        val star3 = findViewById<ImageView>(R.id.star3)
        // Must be assigned before userLevel below, since the setter reads starsList.
        starsList = arrayOf(star1, star2, star3)
        userLevel = defaultLevel
        linearLayout = findViewById(R.id.starsLinearLayoutWidget)
        // For an RTL locale the row is laid out LTR, and for any other locale RTL.
        linearLayout.layoutDirection =
            if (appSettings.currentLocale.layoutDirection == LayoutDirection.RTL) LAYOUT_DIRECTION_LTR else LAYOUT_DIRECTION_RTL
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        heartbeat = AnimationUtils.loadAnimation(context, R.anim.heartbeat)
        heartbeatRev = AnimationUtils.loadAnimation(context, R.anim.heartbeat_reverse)
        val defaultLevel = UserLevel.Bronze
        LayoutInflater.from(context).inflate(R.layout.widget_user_level_view, this, true)
        val star1 = findViewById<ImageView>(R.id.star1)
        val star2 = findViewById<ImageView>(R.id.star2)
        val star3 = findViewById<ImageView>(R.id.star3)
        starsList = arrayOf(star1, star2, star3)
        userLevel = defaultLevel
        linearLayout = findViewById(R.id.starsLinearLayoutWidget)
        linearLayout.layoutDirection =
            if (appSettings.currentLocale.layoutDirection == LayoutDirection.RTL) LAYOUT_DIRECTION_LTR else LAYOUT_DIRECTION_RTL
        this.initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        heartbeat = AnimationUtils.loadAnimation(context, R.anim.heartbeat)
        heartbeatRev = AnimationUtils.loadAnimation(context, R.anim.heartbeat_reverse)
        val defaultLevel = UserLevel.Bronze
        LayoutInflater.from(context).inflate(R.layout.widget_user_level_view, this, true)
        val star1 = findViewById<ImageView>(R.id.star1)
        val star2 = findViewById<ImageView>(R.id.star2)
        val star3 = findViewById<ImageView>(R.id.star3)
        starsList = arrayOf(star1, star2, star3)
        userLevel = defaultLevel
        linearLayout = findViewById(R.id.starsLinearLayoutWidget)
        linearLayout.layoutDirection =
            if (appSettings.currentLocale.layoutDirection == LayoutDirection.RTL) LAYOUT_DIRECTION_LTR else LAYOUT_DIRECTION_RTL
        this.initView(context, attributeSet)
    }

    private fun colorFilter(
        imageView: ImageView,
        @ColorRes color: Int,
    ) {
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, color))
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val attrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.UserLevelView
        )
        // Applied only when the attribute is present; the dimension is truncated to whole pixels
        // and used for both width and height.
        attrs.getNullableDimen(R.styleable.UserLevelView_starSize)?.let {
            setStarSize(it.toInt())
        }
        attrs.recycle()
    }

    private fun rearrangeStars() {
        // Reset step: every star becomes an outline and is stopped, then tinted bronze, silver and
        // golden by position, before the level-specific changes.
        for (star in starsList) {
            star.setImageResource(R.drawable.ic_star)
            star.clearAnimation()
        }

        colorFilter(starsList[0], UserLevel.Bronze.getColor())
        colorFilter(starsList[1], UserLevel.Silver.getColor())
        colorFilter(starsList[2], UserLevel.Golden.getColor())
        // Below Golden, all three stars start an endless pulse; the branch below then stops the
        // earned stars, so only unearned ones keep pulsing.
        if (userLevel != UserLevel.Golden) {
            heartbeatRev.repeatCount = Animation.INFINITE
            heartbeat.repeatCount = Animation.INFINITE
            starsList[0].startAnimation(heartbeat)
            starsList[1].startAnimation(heartbeatRev)
            starsList[2].startAnimation(heartbeat)
        }
        when (userLevel) {
            // Bronze: star 0 is filled and still, while stars 1 and 2 stay outlined and pulsing.
            UserLevel.Bronze -> {
                starsList[0].setImageResource(R.drawable.ic_star_filled)
                starsList[0].clearAnimation()
            }

            // Silver: stars 0 and 1 are filled in silver and still, while star 2 keeps its golden
            // outline and pulse.
            UserLevel.Silver -> {
                colorFilter(starsList[0], UserLevel.Silver.getColor())
                starsList[0].setImageResource(R.drawable.ic_star_filled)
                colorFilter(starsList[1], UserLevel.Silver.getColor())
                starsList[1].setImageResource(R.drawable.ic_star_filled)
                starsList[0].clearAnimation()
                starsList[1].clearAnimation()
            }

            // Golden: all stars are filled in golden and beat once; fresh animations are loaded
            // for stars 1 and 2 so that 50 and 100 ms are added to the resource's own start
            // offset, staggering the beat.
            UserLevel.Golden -> {
                starsList[0].setImageResource(R.drawable.ic_star_filled)
                starsList[1].setImageResource(R.drawable.ic_star_filled)
                starsList[2].setImageResource(R.drawable.ic_star_filled)

                colorFilter(starsList[0], UserLevel.Golden.getColor())
                colorFilter(starsList[1], UserLevel.Golden.getColor())
                colorFilter(starsList[2], UserLevel.Golden.getColor())
                val beatOnce = AnimationUtils.loadAnimation(context, R.anim.heartbeat_once)
                starsList[0].startAnimation(beatOnce)
                AnimationUtils.loadAnimation(context, R.anim.heartbeat_once).apply {
                    startOffset += 50
                }.also {
                    starsList[1].startAnimation(it)
                }
                AnimationUtils.loadAnimation(context, R.anim.heartbeat_once).apply {
                    startOffset += 100
                }.also {
                    starsList[2].startAnimation(it)
                }
            }
        }
    }

    private fun setStarSize(size: Int) {
        starsList.forEach {
            // Inside this class LayoutParams resolves to LinearLayout.LayoutParams; reassigning
            // the params makes the view lay out again with the new size.
            val layoutParams = it.layoutParams as LayoutParams
            layoutParams.height = size
            layoutParams.width = size
            it.layoutParams = layoutParams
        }
    }

}
