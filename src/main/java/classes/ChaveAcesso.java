/*
 * Builds an access key from DARF data. It concatenates fixed-width fields into one string and puts
 * a check digit at index 3, computed over the other characters. It then splits the first 44
 * characters into four 11-character blocks, each followed by its own check digit.
 */
package classes;

public final class ChaveAcesso {
    private String[] partes = new String[4];
    private String texto = "";

    public static ChaveAcesso gerarChave(DadosDarf builder) {
        ChaveAcesso codigo = new ChaveAcesso();
        StringBuilder strChave = new StringBuilder();
        String cpfLimpo = ReportFiller.stripPunctuation(builder.getValor());
        // Punctuation is removed and the value is left-padded to 11 characters.
        cpfLimpo = ReportFiller.padLeft(cpfLimpo, 11);
        strChave.append(builder.getPrefixo().substring(0, 3));
        // The space at index 3 is a placeholder that is later replaced by the check digit.
        strChave.append(' ');
        strChave.append(cpfLimpo.trim());
        strChave.append(builder.getCodigoEmpresa().substring(0, 4));
        strChave.append(builder.getComplemento());
        strChave.append(builder.getSequencial());
        strChave.append(builder.getReferencia().substring(0, 12));
        strChave.append(builder.getCodigoReceita().substring(0, 4));
        strChave.append(builder.getSufixo());
        StringBuilder textoParaDV = new StringBuilder();
        textoParaDV.append(strChave.substring(0, 3));
        // The digit is computed from characters 0–2 and 4–43, which is 43 characters; the key must
        // be at least 44 long or substring throws.
        textoParaDV.append(strChave.substring(4, 44));
        int dv = ReportFiller.computeCheckDigit(textoParaDV.substring(0, 43));
        strChave.replace(3, 4, String.valueOf(dv));
        codigo.texto = strChave.toString();
        int inicio = 0;
        int fim = 11;

        // The blocks cover indexes 0–10, 11–21, 22–32 and 33–43, each stored as its text plus "-"
        // plus its own digit.
        for (int i = 0; i < codigo.partes.length; ++i) {
            StringBuilder sub = new StringBuilder(strChave.substring(inicio, fim));
            dv = ReportFiller.computeCheckDigit(sub.toString());
            codigo.partes[i] = new String(sub.append('-').append(dv));
            inicio = fim;
            fim += 11;
        }

        return codigo;
    }

    public final String getTexto() {
        return texto;
    }

    public final String[] getPartes() {
        return partes;
    }
}
