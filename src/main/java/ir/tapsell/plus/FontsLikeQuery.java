/*
 * Binds a fonts-like DAO and one FontsLikeDto into a connection callback: invoke passes them, with
 * the given SQLiteConnection, to insertLike when kind is 0 and to deleteLike for any other kind,
 * and returns that call's result.
 */
package ir.tapsell.plus;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import galnenor.design.data.database.fonts.FontsLikeDao_Impl;
import galnenor.design.data.database.fonts.FontsLikeDto;

public final class FontsLikeQuery implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FontsLikeDao_Impl dao;
    public final /* synthetic */ FontsLikeDto dto;

    /**
     * kind comes last in the constructor.
     */
    public /* synthetic */ FontsLikeQuery(FontsLikeDao_Impl dao, FontsLikeDto dto, int i) {
        this.kind = i;
        this.dao = dao;
        this.dto = dto;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FontsLikeDao_Impl.insertLike(this.dao, this.dto, (SQLiteConnection) obj);
            default:
                return FontsLikeDao_Impl.deleteLike(this.dao, this.dto, (SQLiteConnection) obj);
        }
    }
}
