package com.lordevan.app.common.config

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Pulls the three module configs into the singleton component through one install.
 */
@Module(
    includes = [
        ManagerModuleConfig::class,
        ComponentModuleConfig::class,
        ViewModelModuleConfig::class,
    ]
)
@InstallIn(SingletonComponent::class)
class AllModuleConfig
