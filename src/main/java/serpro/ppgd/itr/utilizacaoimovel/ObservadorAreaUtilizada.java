/*
 * Recomputes the area used by the activity as the sum of seven use categories whenever a watched
 * value changes, then notifies its observers.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.negocio.Observador;

final class ObservadorAreaUtilizada extends Observador {
        
    private DistribuicaoAreaUtilizada distribuicao;
    
    ObservadorAreaUtilizada(DistribuicaoAreaUtilizada distribuicao) {
        this.distribuicao = distribuicao;
    }
    
    public final void notifica(Object objOrigem, String property, Object valorAntigo, Object valorNovo) {

        // Suppresses this observer and the target's observers while the sum is rebuilt, avoiding
        // re-entry.
        this.setAtivo(false);
        this.distribuicao.getAreaUtilizadaPelaAR().setObservadoresAtivos(false); 
        // Cleared first because append adds to the existing content.
        this.distribuicao.getAreaUtilizadaPelaAR().clear();
        // Example: crops of 30 and pastures of 40 with the other categories empty gives 70.
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaProdutosVegetais());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaEmDescanso());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaReflorestamento());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaPastagens());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaExploracaoExtrativa());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaAtividadeGranjeira());
        this.distribuicao.getAreaUtilizadaPelaAR().append('+', this.distribuicao.getAreaFrustracaoSafra());
        
        this.setAtivo(true);
        this.distribuicao.getAreaUtilizadaPelaAR().setObservadoresAtivos(true);
        // A single notification after the sum is final triggers ObservadorGrauUtilizacao, which
        // UtilizacaoImovel attached to this area.
        this.distribuicao.getAreaUtilizadaPelaAR().disparaObservadores();
    }
    
}
