/*
 * Wraps a list for chaining. of treats null as an empty list. map builds a new list in order. join
 * writes each element's string form with the separator between them.
 */
package com.ly.tool.util;

import java.util.ArrayList;
import java.util.List;

/** A small query chain over a list: Linq.of(list).map(f).join(sep). */
public class Linq<T> {
    public interface Function<T, R> {
        R apply(T t);
    }

    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    public <R> Linq<R> map(Function<? super T, ? extends R> f) {
        List<R> out = new ArrayList<>(list.size());
        for (T t : list) out.add(f.apply(t));
        return new Linq<>(out);
    }

    public String join(String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(separator);
            // append(Object) writes null as the text null: [1, null] joined with "," gives 1,null.
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
