// Stand-in for Moxy's @StateStrategyType (not served here): names the strategy of a view method.
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface StateStrategyType {
    Class<? extends StateStrategy> value();
}
