/*
 * Decimal value with one rounded decimal place and at most seven integer digits. asTxt writes it
 * as sign, integer part and decimal part joined, capped at a fixed width.
 */
package serpro.ppgd.itr;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public final class ValorNumericoFixo extends Valor implements InformacaoTransportavel, ValorNaoNegativo {
    public ValorNumericoFixo() {
        super();
        configurarFormato();
    }

    private void configurarFormato() {
        setCasasDecimais(1);
        setMaximoDigitosParteInteira(7);
        setTratamentocasasDecimais(ARREDONDA);
    }

    public ValorNumericoFixo(ObjetoNegocio objetoPai, String descricao) {
        super(objetoPai, descricao);
        configurarFormato();
    }

    public ValorNumericoFixo(String descricao) {
        super(descricao);
        configurarFormato();
    }

    @Override
    public final String asTxt() {
        String sinal = "";
        if (conteudo < 0)
            sinal = "-";

        // The width counts the sign: 7+1 = 8 nines for a positive value and 7 for a negative one,
        // so both masks are 8 characters ("99999999" and "-9999999").
        int tamanho = getMaximoDigitosParteInteira() + getCasasDecimais() - sinal.length();

        // maior valor representavel: todos os digitos em 9
        String mascara = sinal + new String(new char[tamanho]).replace('\000', '9') ;
        String aux = sinal + getParteInteira() + getParteDecimal();

        // Text longer than the mask is replaced by the mask, the largest value the width can show.
        if (aux.length() > mascara.length()) {
            aux = mascara;
        }

        return aux;
    }
}
