/*
 * Empty abstract base class that carries only Guava's GWT-compatibility marker and the default
 * non-null parameter annotation.
 */
package com.chuanglan.shanyan_sdk;

import com.google.common.annotations.GwtCompatible;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@GwtCompatible(emulated = true)
public abstract class AbstractEmulatedHelper {
}
