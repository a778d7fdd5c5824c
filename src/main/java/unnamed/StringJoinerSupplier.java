package unnamed;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;

public final class StringJoinerSupplier implements Supplier {
    public final String input;

    public StringJoinerSupplier(String str) {
        this.input = str;
    }

    @Override
    public final Object get() {
        // Touches StringUtil so that its static state is initialized.
        String[] strings = StringUtil.赵;
        // Each call builds a new joiner over the same input string, so callers never share joiner
        // state.
        return new StringUtil.StringJoiner(this.input);
    }
}
