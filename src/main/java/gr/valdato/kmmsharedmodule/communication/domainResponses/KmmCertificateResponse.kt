package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

/** The user's certificate as the gateway answers it: the document's content (CONTENT). */
class KmmCertificateResponse : KmmBaseResponse() {
    var content: String? = null
}
