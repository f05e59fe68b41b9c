/*
 * Contract for a library that is started, suspending, with the Application.
 */
package galnenor.base.app

import android.app.Application

interface ThirdPartyLibrary {

    suspend fun start(application: Application)

}
