/*
 * Binds profile, OTP-code and read-OTP-intent implementations to their use-case and repository
 * interfaces for the whole application. A single repository type backs both the getter and the
 * setter use case, so it must implement both interfaces.
 */
package galnenor.account.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galnenor.account.data.remote.account.ProfileRepositoryImpl
import galnenor.account.domain.repository.account.OtpCodeRepository
import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.account.domain.repository.account.ReadOtpIntentRepository
import galnenor.account.domain.usecase.account.GetOtpCodeUseCase
import galnenor.account.domain.usecase.account.GetProfileUseCase
import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase
import galnenor.domain.usecase.GetUserProfileUseCase

@Module
@InstallIn(SingletonComponent::class)
internal interface AccountSingletonRepositoryModule {

    /**
     * Exposes this module's GetProfileUseCase through the GetUserProfileUseCase interface from the
     * shared domain package.
     */
    @Binds
    fun bindGetUserProfile(getProfileUseCase: GetProfileUseCase): GetUserProfileUseCase

    /**
     * ReadOtpIntentRepository backs both this binding and the set binding below, but the bindings
     * are unscoped. The two use cases share state only if the class itself is scoped.
     */
    @Binds
    fun bindGetReadOtpIntentUseCase(readOtpIntentRepository: ReadOtpIntentRepository): GetReadOtpIntentUseCase

    @Binds
    fun bindSetReadOtpIntentUseCase(readOtpIntentRepository: ReadOtpIntentRepository): SetReadOtpIntentUseCase

    /**
     * OtpCodeRepository is bound the same way to both the set and get OTP code use cases.
     */
    @Binds
    fun bindSetOtpCodeUseCase(otpCodeRepository: OtpCodeRepository): SetOtpCodeUseCase

    @Binds
    fun bindGetOtpCodeUseCase(otpCodeRepository: OtpCodeRepository): GetOtpCodeUseCase

    @Binds
    fun bindProfileRepository(otpCodeRepository: ProfileRepositoryImpl): ProfileRepository
}
