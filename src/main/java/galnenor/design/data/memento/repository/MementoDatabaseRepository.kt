/*
 * Keeps undo, redo and temporary edit history as rows whose payload is a JSON array of mementos,
 * tagged by a type string. The add methods encode and insert through insertToDB, and the get
 * methods fetch a row of one type and decode it through convertGsonToMementoList. Undo and redo
 * reads remove the row they return, so each stored batch is handed out once. Temporary rows stay
 * until cleared. Query and clear errors are swallowed rather than thrown.
 */
package galnenor.design.data.memento.repository

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.services.AnalyticsService
import galnenor.design.data.memento.database.MementoDao
import galnenor.design.data.memento.database.MementoDb
import galnenor.design.data.memento.database.MementoDto
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoRepository

class MementoDatabaseRepository(
    mementoDb: MementoDb,
    private val json: Json,
    private val analyticsServices: AnalyticsService
) : MementoRepository {
    private val dao = mementoDb.mementoDao()

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun addUndo(memento: Memento) = insertToDB {
        // A single memento is wrapped in a one-element list, so every row decodes the same way as
        // a list, whichever method wrote it.
        dao.insert(MementoDto(id = 0, memento = json.encodeToString(listOf(memento)), type = "undo"))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun addRedo(memento: Memento) = insertToDB {
        dao.insert(MementoDto(id = 0, memento = json.encodeToString(listOf(memento)), type = "redo"))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun addUndoList(memento: List<Memento>) = insertToDB {
        dao.insert(MementoDto(id = 0, memento = json.encodeToString(memento), type = "undo"))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun addTemporary(mementos: List<Memento>) = insertToDB {
        dao.insert(MementoDto(id = 0, memento = json.encodeToString(mementos), type = "temp"))
    }

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun addRedoList(memento: List<Memento>) = insertToDB {
        dao.insert(MementoDto(id = 0, memento = json.encodeToString(memento), type = "redo"))
    }

    /**
     * The row is deleted before decoding, so getUndo works as a pop, and a failed query yields
     * null, the same as having no undo entry.
     */
    override suspend fun getUndo() = runCatching { dao.getUndo() }.getOrNull()?.let { memento ->
        dao.delete(memento)
        convertGsonToMementoList(memento)
    }

    override suspend fun getRedo(): List<Memento>? =
        runCatching { dao.getRedo() }.getOrNull()?.let { memento ->
            dao.delete(memento)
            convertGsonToMementoList(memento)
        }

    override suspend fun getTemporary(): List<Memento>? =
        runCatching { dao.getTemporary() }.getOrNull()?.let { convertGsonToMementoList(it) }

    override suspend fun hasUndo(): Boolean = runCatching { dao.getUndo() }.getOrNull() != null

    override suspend fun hasRedo(): Boolean = runCatching { dao.getRedo() }.getOrNull() != null

    override suspend fun clearRedo() {
        runCatching { dao.clearRedo() }
    }

    override suspend fun clearUndo() {
        runCatching { dao.clearUndo() }
    }

    override suspend fun clearTemporary() {
        runCatching { dao.clearTemporary() }
    }

    override suspend fun clear() {
        runCatching { dao.clear() }
    }

    private val convertGsonToMementoList: (MementoDto?) -> List<Memento>? =
        { memento ->
            memento?.let { json.decodeFromString<ArrayList<Memento>>(it.memento) }
        }

    /**
     * Encoding happens inside action, so both serialization and insert errors are caught here.
     * They are logged with the exception message, or an empty string if there is none, and are not
     * rethrown, so callers cannot tell that a write failed.
     */
    private suspend fun insertToDB(action: suspend () -> Unit) {
        runCatching {
            action()
        }.onFailure {
            analyticsServices.logError(
                AnalyticsEventType.KotlinSerializationError,
                it.message.orEmpty()
            )
        }
    }
}
