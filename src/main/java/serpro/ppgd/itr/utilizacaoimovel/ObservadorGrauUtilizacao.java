package serpro.ppgd.itr.utilizacaoimovel;

import java.math.BigDecimal;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Grau de Utilização.
 */
final class ObservadorGrauUtilizacao extends Observador {

    private UtilizacaoImovel imovel;

    ObservadorGrauUtilizacao(UtilizacaoImovel imovel) {
        this.imovel = imovel;
    }

    /**
     * Observers of the degree are paused during the update and fired once at the end with the
     * final value.
     */
    public final void notifica(Object objOrigem, String property, Object valorAntigo, Object valorNovo) {
        this.setAtivo(false);
        this.imovel.getGrauUtilizacao().setObservadoresAtivos(false);

        /* Se a área aproveitável estiver vazia, o grau depende da área tributável.
         * Caso contrário:
         * Grau de Utilização = (área_utilizada / área_aproveitável) * 100
         */
        if(this.imovel.getDistribuicaoAreaImovel().getAreaAproveitavel().isVazio()){
            /* Se area_tributável estiver preenchida, então GU = 100%. */
            if (!this.imovel.getDistribuicaoAreaImovel().getAreaTributavel().isVazio())
                this.imovel.getGrauUtilizacao().setConteudo("100,0");
            /* Caso contrário o GU fica vazio. */
            else
                 this.imovel.getGrauUtilizacao().clear();

        } else {
            // The comma decimal text is converted to a dot decimal for BigDecimal. An empty used
            // area would reach here while the usable area is filled.
            BigDecimal aarTemp = new BigDecimal(this.imovel.getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR().asString().replace(',','.'));
            BigDecimal aapTemp = new BigDecimal(this.imovel.getDistribuicaoAreaImovel().getAreaAproveitavel().asString().replace(',','.'));

            // Six decimal places are kept, truncated, before scaling. A zero usable area with a
            // filled value would make divide throw.
            BigDecimal otdivapt = aarTemp.divide(aapTemp, 6, BigDecimal.ROUND_DOWN);

            BigDecimal otmultpor100 = otdivapt.multiply(new BigDecimal("100"));

            // Trunca para duas casas decimais e arredonda para cima em uma casa decimal.
            otmultpor100 = otmultpor100.setScale(2, BigDecimal.ROUND_DOWN);
            otmultpor100 = otmultpor100.setScale(1, BigDecimal.ROUND_UP);
				
            Valor gu = new Valor(
                otmultpor100.toString().replace('.', ',')
            );
            // Cleared first so setting an equal value still updates the field.
            this.imovel.getGrauUtilizacao().clear();
            this.imovel.getGrauUtilizacao().setConteudo(gu.getConteudoFormatado());
        }

        this.setAtivo(true);
        this.imovel.getGrauUtilizacao().setObservadoresAtivos(true);
        this.imovel.getGrauUtilizacao().disparaObservadores();
    }

}
