// Stand-in for Moxy's @InjectViewState (not served here): marks a presenter whose view state
// comes from its $$ViewStateProvider.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
