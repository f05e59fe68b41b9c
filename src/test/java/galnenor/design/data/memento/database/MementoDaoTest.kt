package galnenor.design.data.memento.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The undo, redo and temporary stacks of the editor's memento store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MementoDaoTest {
    private lateinit var db: MementoDb
    private lateinit var dao: MementoDao

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MementoDb::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.mementoDao()
    }

    @After
    fun tearDown() = db.close()

    private fun insert(memento: String, type: String) = dao.insert(MementoDto(0, memento, type))

    @Test
    fun undoAndRedoPopTheNewestEntry() {
        insert("u1", "undo")
        insert("r1", "redo")
        insert("u2", "undo")
        insert("r2", "redo")

        val undo = dao.getUndo()!!
        assertEquals("u2", undo.memento)
        dao.delete(undo)
        assertEquals("u1", dao.getUndo()!!.memento)

        val redo = dao.getRedo()!!
        assertEquals("r2", redo.memento)
        dao.delete(redo)
        assertEquals("r1", dao.getRedo()!!.memento)
    }

    @Test
    fun clearingOneStackLeavesTheOthers() {
        insert("u", "undo")
        insert("r", "redo")
        insert("t", "temp")

        dao.clearUndo()
        assertNull(dao.getUndo())
        assertEquals("r", dao.getRedo()!!.memento)
        assertEquals("t", dao.getTemporary()!!.memento)

        dao.clearTemporary()
        assertNull(dao.getTemporary())
        assertEquals("r", dao.getRedo()!!.memento)

        dao.clear()
        assertNull(dao.getRedo())
    }

    @Test
    fun temporaryReadKeepsTheRowUntilCleared() {
        insert("t1", "temp")
        insert("t2", "temp")

        assertEquals("t2", dao.getTemporary()!!.memento)
        assertEquals("t2", dao.getTemporary()!!.memento)
    }
}
