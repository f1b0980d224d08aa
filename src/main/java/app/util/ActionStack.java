package app.util;

import com.alipay.sdk.m.x.e;

import java.util.Stack;

public class ActionStack {
    public Stack<e> items = new Stack<>();

    public ActionStack() {
    }

    /**
     * Calls a() on every item from the bottom of the stack to the top, then empties the stack.
     */
    public void clear() {
        if (isEmpty()) {
            return;
        }
        for (e action : items) {
            action.a();
        }
        items.clear();
    }

    public void push(e action) {
        items.push(action);
    }

    public boolean isEmpty() {
        return (items.isEmpty());
    }

    public e pop() {
        return items.pop();
    }
}
