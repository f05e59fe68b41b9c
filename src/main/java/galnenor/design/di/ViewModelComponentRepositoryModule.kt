/*
 * Supplies ViewModel-scoped dependencies: three Room databases and the latest-unsaved-project use
 * cases. With @ViewModelScoped alone, each ViewModel would get its own database object. The
 * providers also cache each database in a field of this process-wide object, so every ViewModel
 * shares one instance per file name. The use-case providers instead build a fresh
 * LatestUnsavedProjectRepository on each call. The clear, store and get use cases are therefore
 * separate objects that meet only through the injected LocalStorage.
 */
package galnenor.design.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import galnenor.design.data.database.fonts.FontsLikeDb
import galnenor.design.data.palette.database.ColorPaletteDb
import galnenor.design.data.quote.database.QuoteDB
import galnenor.design.data.repository.LatestUnsavedProjectRepository
import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase
import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase
import galnenor.domain.storage.LocalStorage

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelComponentRepositoryModule {
    /**
     * Volatile so that a database assigned inside the lock is seen by threads reading the field on
     * the unlocked fast path; one such field backs each database provider below.
     */
    @Volatile
    private var fontsDb: FontsLikeDb? = null

    @Volatile
    private var paletteDb: ColorPaletteDb? = null

    @Volatile
    private var quoteDb: QuoteDB? = null

    /**
     * Every ViewModel shares one database object for this file name.
     */
    @Provides
    @ViewModelScoped
    fun provideMementoDatabase(
        @ApplicationContext
        context: Context
    ): FontsLikeDb {
        // This uses double-checked locking. The outer read skips the lock once the database is
        // built, and the inner read stops a thread that waited on the lock from building a second
        // instance. All three providers lock on this same object.
        return fontsDb ?: synchronized(this) {
            fontsDb ?: Room.databaseBuilder(context, FontsLikeDb::class.java, "fonts-database").build()
                .also { fontsDb = it }
        }
    }

    /**
     * One palette database object is built once and shared by every ViewModel; it opens
     * "palette-database".
     */
    @Provides
    @ViewModelScoped
    fun providePaletteDatabase(
        @ApplicationContext
        context: Context
    ): ColorPaletteDb {
        return paletteDb ?: synchronized(this) {
            paletteDb ?: Room.databaseBuilder(context, ColorPaletteDb::class.java, "palette-database").build()
                .also { paletteDb = it }
        }
    }

    /**
     * Same pattern as the other databases here: one builder call, shared by every ViewModel.
     */
    @Provides
    @ViewModelScoped
    fun provideQuoteDatabase(
        @ApplicationContext
        context: Context
    ): QuoteDB {
        return quoteDb ?: synchronized(this) {
            quoteDb ?: Room.databaseBuilder(context, QuoteDB::class.java, "quote-database").build()
                .also { quoteDb = it }
        }
    }

    @Provides
    @ViewModelScoped
    fun provideClearLatestProject(localStorage: LocalStorage): ClearLatestUnsavedProjectUseCase {
        return LatestUnsavedProjectRepository(localStorage)
    }

    @Provides
    @ViewModelScoped
    fun provideStoreLatestProject(localStorage: LocalStorage): StoreLatestUnsavedProjectUseCase {
        return LatestUnsavedProjectRepository(localStorage)
    }

    @Provides
    @ViewModelScoped
    fun provideGetLatestProject(localStorage: LocalStorage): GetLatestUnsavedProjectUseCase {
        return LatestUnsavedProjectRepository(localStorage)
    }
}
