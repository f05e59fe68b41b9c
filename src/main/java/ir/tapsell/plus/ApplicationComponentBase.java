package ir.tapsell.plus;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import galnenor.account.presentation.register.service.SmsBroadcastReceiver_GeneratedInjector;

/**
 * The singleton component's type: the entry points Hilt's managers cast the application's component
 * to. ApplicationComponentImpl implements them.
 */
public abstract class ApplicationComponentBase implements SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        SmsBroadcastReceiver_GeneratedInjector {
}
