/*
 * Blocking validator that adds six environmental areas to the value proposed for the field it
 * guards, and rejects the value when the sum exceeds the total property area.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import classes.Mensagens;

import serpro.ppgd.itr.AreaRural;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;

public final class ValidadorSomaAreas extends ValidadorImpeditivoDefault {

    private AreaRural areaFlorestasNativas;  
    private AreaRural areaPreservacaoPermanente;
    private AreaRural areaReservaLegal;
    private AreaRural areaReservaParticular;
    private AreaRural areaInteresseEcologico;
    private AreaRural areaServidaoFlorestal;
    private AreaRural areaTotalImovel;

    public ValidadorSomaAreas(
            byte tipo, 
            AreaRural areaFlorestasNativas,
            AreaRural areaPreservacaoPermanente,
            AreaRural areaReservaLegal, 
            AreaRural areaReservaParticular,
            AreaRural areaInteresseEcologico, 
            AreaRural areaServidaoFlorestal,
            AreaRural areaTotalImovel){

        // Starts with an empty message; the text is only filled in when validation fails.
        super("");
        setSeveridade((byte) 5);
        setTipoExibicao(0);

        this.areaFlorestasNativas = areaFlorestasNativas;
        this.areaPreservacaoPermanente = areaPreservacaoPermanente;
        this.areaReservaLegal = areaReservaLegal;
        this.areaReservaParticular = areaReservaParticular;
        this.areaInteresseEcologico = areaInteresseEcologico;
        this.areaServidaoFlorestal = areaServidaoFlorestal;
        this.areaTotalImovel = areaTotalImovel;
    }


    /**
     * Soma as áreas com o conteúdo proposto e rejeita o valor se a soma
     * ultrapassar a área total do imóvel.
     * @see ValidadorImpeditivoDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado(){		

        // Fresh objects on each call, so no sum carries over from an earlier validation.
        AreaRural total = new AreaRural();
        AreaRural ar2   = new AreaRural();

        // The proposed content is used rather than the field's current one, so the check runs
        // before the change is applied.
        ar2.setConteudo((String) getProximoConteudo());

        total.clear();
        total.append('+', areaFlorestasNativas); 
        total.append('+', areaPreservacaoPermanente); 
        total.append('+', areaReservaLegal); 
        total.append('+', areaReservaParticular); 
        total.append('+', areaInteresseEcologico); 
        total.append('+', areaServidaoFlorestal); 
        total.append('+', ar2); 

        // The comparison is strict: with a total of 100, fixed areas of 10 and 20, and a proposed
        // 70, the sum of 100 passes; a proposed 75 gives 105 and fails.
        if(total.comparacao(">",areaTotalImovel)){
            RetornoValidacao retorno = new RetornoValidacao(Mensagens.getTexto("40"));
            // Stores the text so later reads of the validator's message return the same text as
            // the returned result.
            setMensagemValidacao(retorno.getMensagemValidacao());
            return retorno;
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
        // The popup is titled with the name of the validated field.
        return getInformacao().getNomeCampo();
    }
}
