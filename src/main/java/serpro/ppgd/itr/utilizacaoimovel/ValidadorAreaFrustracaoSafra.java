/*
 * Blocking validator that returns its message when a table element is proposed for the guarded
 * field while the crop-failure area holds a value. Confirming clears that area, and the
 * constructor asks for the modification to be undone on cancel.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

/**
 * Validador que verifica se o campo Área para Frustração de Safra é
 * preenchido.
 */
public final class ValidadorAreaFrustracaoSafra extends ValidadorImpeditivoDefault {
    
    private UtilizacaoImovel imovel;
    
    public ValidadorAreaFrustracaoSafra(String msg, UtilizacaoImovel _imovel) {
        super(msg);
        imovel = _imovel;
        setTipoExibicao(0);
        setSeveridade((byte) 4);
        setDesfazModificacaoAoCancelar(true);
    }
    
    public final void acaoOk(){
        // Clearing the area lets the proposed element stand without a crop-failure area alongside
        // it.
        imovel.getDistribuicaoAreaUtilizada().getAreaFrustracaoSafra().clear();
    }
    
    public final void acaoCancelar(){}
    
    public final String getTituloPopup() {
        // The popup title is built from the exercise constant rather than the field name.
        return "ITR " + ConstantesGlobais.EXERCICIO;
    }
    
    public final RetornoValidacao validarImplementado() {
        ElementoTabela e = (ElementoTabela) getProximoConteudo();
        // A null proposal raises no error, and neither does an empty crop-failure area.
        if (e == null) return null;
        if (imovel.getDistribuicaoAreaUtilizada().getAreaFrustracaoSafra().isVazio()) return null; 
        
        return new RetornoValidacao(getMensagemValidacao());
    }
}
