package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

public final class ValidadorAreaMinima extends ValidadorImpeditivoDefault {

    private ValorNumericoFixo areaLimite;

    public ValidadorAreaMinima(byte tipo, ValorNumericoFixo areaLimite){
        super("");
        setSeveridade((byte) 5);
        setTipoExibicao(0);
        this.areaLimite = areaLimite;
    }

    /**
     * Rejeita o conteúdo proposto se ele for maior que a área limite.
     * @see ValidadorImpeditivoDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado(){
        // A scratch object keeps the limit and the field unchanged during the comparison.
        ValorNumericoFixo area = new ValorNumericoFixo();
        area.setConteudo((String)getProximoConteudo());

        // A value equal to the limit passes. Only a strictly larger value is rejected.
        if(areaLimite.comparacao("<", area)){
            return new RetornoValidacao(Mensagens.getMensagem("50"));
        }

        return null;
    }

    public final void acaoOk(){
    }

    public final void acaoCancelar(){
    }

    /**
     * Define o titulo da mensagem de popup.
     * @return nome do campo validado
     */
    public final String getTituloPopup(){
        return getInformacao().getNomeCampo();
    }  
}
