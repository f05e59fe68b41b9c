package ir.tapsell.plus;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import galnenor.feature.aida.ui.AidaActivity_GeneratedInjector;
import galnenor.art.presentation.ArtsActivity_GeneratedInjector;
import galnenor.blog.presentation.blog.BlogActivity_GeneratedInjector;
import galnenor.challenge.presentation.ChallengeActivity_GeneratedInjector;
import galnenor.splash.presentation.ComposeActivity_GeneratedInjector;
import galnenor.cropper.ui.CropperActivity_GeneratedInjector;
import galnenor.design.ui.DesignActivity_GeneratedInjector;
import galnenor.account.presentation.register.LoginActivity_GeneratedInjector;
import galnenor.arts.ui.MyArtsActivity_GeneratedInjector;
import galnenor.account.presentation.profile.ProfileActivity_GeneratedInjector;
import galnenor.ui.ProjectsActivity_GeneratedInjector;
import galnenor.settings.presentation.SettingsActivity_GeneratedInjector;
import galnenor.splash.presentation.SplashActivity_GeneratedInjector;
import galnenor.art.presentation.TalarActivity_GeneratedInjector;
import galnenor.splash.presentation.UpdateActivity_GeneratedInjector;
import galnenor.vitrine.ui.VitrineActivity_GeneratedInjector;

/**
 * The activity component's type: the injectors the Hilt_ activities cast their component to, and
 * the entry points Hilt's managers read. CropperModule implements it.
 */
public abstract class AppActivityComponent implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent,
        AidaActivity_GeneratedInjector,
        ArtsActivity_GeneratedInjector,
        BlogActivity_GeneratedInjector,
        ChallengeActivity_GeneratedInjector,
        ComposeActivity_GeneratedInjector,
        CropperActivity_GeneratedInjector,
        DesignActivity_GeneratedInjector,
        LoginActivity_GeneratedInjector,
        MyArtsActivity_GeneratedInjector,
        ProfileActivity_GeneratedInjector,
        ProjectsActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        TalarActivity_GeneratedInjector,
        UpdateActivity_GeneratedInjector,
        VitrineActivity_GeneratedInjector {
}
