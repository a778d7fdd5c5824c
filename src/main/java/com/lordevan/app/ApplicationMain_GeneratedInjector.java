package com.lordevan.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point with no methods: ApplicationMain has no injected members, so Hilt_ApplicationMain
 * only casts the singleton component to this type.
 */
@OriginatingElement(topLevelClass = ApplicationMain.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationMain_GeneratedInjector {
}
