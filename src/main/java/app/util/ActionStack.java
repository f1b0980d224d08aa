package app.util;

import com.alipay.sdk.m.x.e_2;

import java.util.Stack;

public class ActionStack {
    public Stack<e_2> items = new Stack<>();

    public ActionStack() {
    }

    /**
     * Calls c() on every item from the bottom of the stack to the top, then empties the stack.
     */
    public void clear() {
        if (isEmpty()) {
            return;
        }
        for (e_2 action : items) {
            action.c();
        }
        items.clear();
    }

    public void push(e_2 action) {
        items.push(action);
    }

    public boolean isEmpty() {
        return (items.isEmpty());
    }

    public e_2 pop() {
        return items.pop();
    }
}
