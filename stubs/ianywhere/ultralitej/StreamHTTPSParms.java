// Stand-in for ianywhere.ultralitej.StreamHTTPSParms: the HTTPS stream, with its trusted certificates.
package ianywhere.ultralitej;

public class StreamHTTPSParms extends StreamHTTPParms
{
    private String _trustedCertificates;

    public void setTrustedCertificates(String trustedCertificates)
    {
        _trustedCertificates = trustedCertificates;
    }

    public String getTrustedCertificates()
    {
        return _trustedCertificates;
    }
}
