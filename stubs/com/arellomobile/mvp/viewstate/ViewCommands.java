// Stand-in for Moxy's ViewCommands (not served here): the queue of kept view calls, shaped by each
// command's strategy and replayed to a view that has not yet received them.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ViewCommands<View extends MvpView> {
    private final List<ViewCommand<View>> mState = new ArrayList<>();
    private final Map<Class<? extends StateStrategy>, StateStrategy> mStrategies = new HashMap<>();

    public void beforeApply(ViewCommand<View> command) {
        strategy(command).beforeApply(mState, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategy(command).afterApply(mState, command);
    }

    public boolean isEmpty() {
        return mState.isEmpty();
    }

    public void reapply(View view, Set<ViewCommand<View>> currentState) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            if (currentState != null && currentState.contains(command)) continue;
            command.apply(view);
            afterApply(command);
        }
    }

    private StateStrategy strategy(ViewCommand<View> command) {
        StateStrategy strategy = mStrategies.get(command.getStrategyType());
        if (strategy == null) {
            try {
                strategy = command.getStrategyType().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + command.getStrategyType(), e);
            }
            mStrategies.put(command.getStrategyType(), strategy);
        }
        return strategy;
    }
}
