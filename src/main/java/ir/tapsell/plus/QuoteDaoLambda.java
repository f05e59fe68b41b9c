/*
 * Binds a quote DAO and one QuoteDto into a Kotlin Function1 that takes an SQLiteConnection, so
 * the insert or the delete can run later on whatever connection the caller supplies.
 */
package ir.tapsell.plus;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import galnenor.design.data.quote.QuoteDto;
import galnenor.design.data.quote.database.QuoteDao_Impl;

public final class QuoteDaoLambda implements Function1 {
    public final int index;
    public final QuoteDao_Impl dao;
    public final QuoteDto quote;

    public QuoteDaoLambda(QuoteDao_Impl quoteDao_Impl, QuoteDto quote, int i) {
        this.index = i;
        this.dao = quoteDao_Impl;
        this.quote = quote;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        QuoteDto quote = this.quote;
        QuoteDao_Impl dao = this.dao;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Index 0 inserts. Every other index deletes, so an unexpected index deletes the quote
        // instead of failing.
        switch (i) {
            case 0:
                return QuoteDao_Impl.insertQuote(dao, quote, sQLiteConnection);
            default:
                return QuoteDao_Impl.deleteQuote(dao, quote, sQLiteConnection);
        }
    }
}
