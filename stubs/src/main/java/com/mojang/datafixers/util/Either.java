// Stand-in of DataFixerUpper's Either: a value that is either a left or a right.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;

public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) { this.left = left; this.right = right; }

    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }


    public Either<L, R> ifLeft(Consumer<? super L> consumer) { if (left != null) consumer.accept(left); return this; }
}
