package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.ItemIdentificado;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One item of gains received in reais: its identification, its summary data and its installments.
 * All three parts are created in the constructor, so getters start non-null.
 */
public class ItemDadosRendReais extends ObjetoNegocio implements ItemIdentificado {
    
    /**
     * Atributo correspondente a Identificacao.
     */
    private Identificacao identificacao;
    
    private DadoReais dadoReais;
    
    private ColecaoParcelaApuracaoReais colecaoParcelaApuracaoReais;
    
    
    /**
     * Construtor da classe serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais
     *
     */
    public ItemDadosRendReais(DeclaracaoIRPF dec) {
        identificacao = new Identificacao();
        // Only DadoReais receives the declaration, because its CPF validator needs it. The other
        // two parts are built without it.
        dadoReais = new DadoReais(dec);
        // Starts empty, so isComAjuste is false until some installment is flagged as last.
        colecaoParcelaApuracaoReais = new ColecaoParcelaApuracaoReais();
    }

    /**
     * @return o identificacao
     */
    public Identificacao getIdentificacao() {
        return identificacao;
    }

    /**
     * @param identificacao o identificacao a ser setado
     */
    public void setIdentificacao(Identificacao identificacao) {
        this.identificacao = identificacao;
    }

    /**
     * @return o dadoReais
     */
    public DadoReais getDadoReais() {
        return dadoReais;
    }

    /**
     * @param dadoReais o dadoReais a ser setado
     */
    public void setDadoReais(DadoReais dadoReais) {
        this.dadoReais = dadoReais;
    }

    /**
     * @return o colecaoParcelaApuracaoReais
     */
    public ColecaoParcelaApuracaoReais getColecaoParcelaApuracaoReais() {
        return colecaoParcelaApuracaoReais;
    }

    /**
     * @param colecaoParcelaApuracaoReais o colecaoParcelaApuracaoReais a ser setado
     */
    public void setColecaoParcelaApuracaoReais(
            ColecaoParcelaApuracaoReais colecaoParcelaApuracaoReais) {
        this.colecaoParcelaApuracaoReais = colecaoParcelaApuracaoReais;
    }

    /** Empty when none of its parts holds data (its fields are all in its parts). */
    @Override
    public boolean isVazio() {
        return identificacao.isVazio() && dadoReais.isVazio() && colecaoParcelaApuracaoReais.isVazio();
    }

}
