package galnenor.base.ui.widget.layout

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import galnenor.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalnenorPaginateRecyclerViewTest {
    /** The editor's quotes list, among others, gives its paged list no layout manager: the widget's own lays the rows out. */
    @Test
    fun aListWithNoLayoutManagerOfItsOwnShowsItsRows() {
        val list = GalnenorPaginateRecyclerView(ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.GalnenorTheme_AppTheme)).recyclerView
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "quote $position"
            }
        }
        list.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 480)
        assertEquals(3, list.childCount)
    }
}
