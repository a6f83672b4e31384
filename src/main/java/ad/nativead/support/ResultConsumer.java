/*
 * Casts each result to ResultEvent, which throws for any other type, and passes it to b on the
 * value g returns for source.
 */
package ad.nativead.support;

import com.mcto.sspsdk.a.f.g;
import com.mcto.sspsdk.e.e.e;

public class ResultConsumer implements ResultListener {

    public final g source;

    public ResultConsumer(g source) {
        this.source = source;
    }

    @Override
    public void onResult(Object result) {
        ResultEvent event = (ResultEvent) result;
        ((e) g.ILLIlLllllLllILIllIliiLIIILliiIliLILIlIi(source)).b(event);
    }
}
