package app.http2

import gv.b_2
import gv.h_2

internal object RequestBuilderFactory : h_2<RequestBuilder> {

    /**
     * Each call applies the block to a new RequestBuilder, so builders are never shared.
     */
    override fun a(block: RequestBuilder.() -> Unit): b_2 =
        DropDownState(RequestBuilder().apply(block))
}
