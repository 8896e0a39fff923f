/*
 * Text value stored without its mask and shown with a hyphen before the last of exactly 13
 * characters, e.g. "1234567890123" becomes "123456789012-3".
 */
package serpro.ppgd.itr;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.util.UtilitariosString;

public final class InformacaoMascarada extends Informacao {

    public InformacaoMascarada(ObjetoNegocio objetoPai, String descricao) {
        super(objetoPai, descricao);
    }

    @Override
    public final String getConteudoFormatado() {
        return inserirHifen(asString());
    }

    private static String inserirHifen(String s) {
        // Any other length, including empty, is returned unchanged.
        if (s.length() != 13) {
            return s;
        }

        return s.substring(0, 12) + "-" + s.substring(12);

    }

    @Override
    public final void setConteudo(String informacao) {
        super.setConteudo(UtilitariosString.retiraMascara(informacao));
    }

    /**
     * Converts through toString, then strips the mask like the String overload.
     */
    public final void setConteudo(Object obj) {
        setConteudo(obj.toString());
    }

    public final String formatado() {
        return inserirHifen(asString());
    }

}
