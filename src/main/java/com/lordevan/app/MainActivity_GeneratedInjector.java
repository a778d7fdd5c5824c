package com.lordevan.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point with no methods; the activity component is only cast to this type.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MainActivity_GeneratedInjector {
}
