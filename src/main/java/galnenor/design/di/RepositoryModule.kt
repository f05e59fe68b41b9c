/*
 * Provides the singleton Room database for mementos, stored in the file "memento-database". The
 * @Singleton scope makes Hilt build it once and hand every injection the same instance.
 */
package galnenor.design.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import galnenor.design.data.memento.database.MementoDb

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideMementoDatabase(
        @ApplicationContext
        context: Context
    ): MementoDb {
        return Room.databaseBuilder(context, MementoDb::class.java, "memento-database").build()
    }
}
