/*
 * Holds the property-use form: the utilization grade, the ADA Ibama process number, the area
 * distribution of the property and of the used area, and two parameter values. The constructor
 * locks the grade and attaches one ObservadorGrauUtilizacao to the usable area and to the area
 * used by the activity, so the grade is recomputed whenever either changes. It also hangs seven
 * ValidadorAreaDependente instances on the process number, one per environmental area. Each one
 * demands the number while its area is filled, valid and nonzero, and revalidates it when that
 * area changes. verificaADAIbamaHabilitado uses the same seven areas to enable the field, or to
 * clear and disable it.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import java.util.List;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.gui.utilizacaoimovel.PainelUtilizacaoImovel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha Utilização do Imóvel
 */
public class UtilizacaoImovel extends ObjetoNegocioITR implements ObjetoFicha {

    /**
     * Computed by ObservadorGrauUtilizacao, which writes for example "100,0" when there is no
     * usable area but the taxable area is filled.
     */
    private Valor grauUtilizacao = new Valor(this, "20. GRAU DE UTILIZAÇÃO (%)", 3, 1);
    /**
     * Editable only while at least one of the seven environmental areas is filled, as set by
     * verificaADAIbamaHabilitado.
     */
    private Alfa numProcessoADAIbama = new Alfa(this, "ADA Ibama - Número de Processo no Órgão Ambiental", 14);

    /**
     * Field initializers run before the constructor body, so both distributions already exist when
     * observers and validators are attached to their areas.
     */
    protected DistribuicaoAreaImovel distribuicaoAreaImovel = new DistribuicaoAreaImovel();
    protected DistribuicaoAreaUtilizada distribuicaoAreaUtilizada = new DistribuicaoAreaUtilizada();

    /**
     * This class only lists these two values for pendency checks and never computes them.
     */
    private Valor paramVEL18 = new Valor(this, "Tratamento do Parâmetro(TP) 18");
    private Valor paramVEL19 = new Valor(this, "Tratamento do Parâmetro(TP) 19");

    public UtilizacaoImovel() {
        // Read-only because the observer overwrites the grade on every change of its sources.
        this.getGrauUtilizacao().setReadOnly(true);
        this.adicionarObservadores();
        this.adicionarValidadores();
        super.setFicha("Utilização do Imóvel");
    }
    
    private void adicionarValidadores() {
        // Each area gets its own validator and message key, so the error names the area that
        // requires the number; for example, a nonzero legal reserve area with an empty number
        // yields the message for key 400032.
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaPreservacaoPermanente(),
                                                                               "400031"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaReservaLegal(),
                                                                               "400032"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaReservaParticular(),
                                                                               "400033"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaInteresseEcologico(),
                                                                               "400034"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaServidaoFlorestal(),
                                                                               "400036"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaFlorestasNativas(),
                                                                               "400037"));
        this.getNumProcessoADAIbama().addValidador(new ValidadorAreaDependente((byte)2, 
                                                                               this.getDistribuicaoAreaImovel().getAreaAlagada(),
                                                                               "110440"));
        
    }

    private void adicionarObservadores(){
        // A single instance serves both sources because it always recomputes from the current
        // values, whichever source fired.
        ObservadorGrauUtilizacao obsGrauUtilizacao = new ObservadorGrauUtilizacao(this);

        this.getDistribuicaoAreaImovel().getAreaAproveitavel().addObservador(obsGrauUtilizacao);
        this.getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR().addObservador(obsGrauUtilizacao);
    }
    
    public void verificaADAIbamaHabilitado(){
      // The same seven areas that carry validators in adicionarValidadores; the field opens as
      // soon as any one of them is not empty.
      if( this.getDistribuicaoAreaImovel().getAreaPreservacaoPermanente().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaReservaLegal().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaReservaParticular().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaInteresseEcologico().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaServidaoFlorestal().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaAlagada().isVazio() &&
          this.getDistribuicaoAreaImovel().getAreaFlorestasNativas().isVazio() ){
              // Cleared before locking, so no stale number stays stored in a field the user can no
              // longer edit.
              this.getNumProcessoADAIbama().clear();
              this.getNumProcessoADAIbama().setReadOnly(true);
              this.getNumProcessoADAIbama().setHabilitado(false);
      }
      else{
          this.getNumProcessoADAIbama().setReadOnly(false);
          this.getNumProcessoADAIbama().setHabilitado(true);
      }
    }

    public Valor getGrauUtilizacao() {
        return grauUtilizacao;
    }
    
    public void setGrauUtilizacao(Valor newGrauUtilizacao) {
        this.grauUtilizacao = newGrauUtilizacao;
    }

    public Alfa getNumProcessoADAIbama() {
        return numProcessoADAIbama;
    }
    
    public void setNumProcessoADAIbama(Alfa oNumProcessoADAIbama) {
        this.numProcessoADAIbama = oNumProcessoADAIbama;
    }

    public DistribuicaoAreaImovel getDistribuicaoAreaImovel() {
        return distribuicaoAreaImovel;
    }

    /**
     * Replacing a distribution does not carry over the grade observer or the ADA validators, which
     * stay registered on the areas of the object created at construction.
     */
    public void setDistribuicaoAreaImovel(DistribuicaoAreaImovel imovel) {
        distribuicaoAreaImovel = imovel;
    }

    public DistribuicaoAreaUtilizada getDistribuicaoAreaUtilizada() {
        return distribuicaoAreaUtilizada;
    }

    public void setDistribuicaoAreaUtilizada(DistribuicaoAreaUtilizada utilizada) {
        distribuicaoAreaUtilizada = utilizada;
    }

    public Valor getParamVEL18() {
        return paramVEL18;
    }
    
    public void setParamVEL18(Valor newParamVEL18) {
        this.paramVEL18 = newParamVEL18;
    }
    
    public Valor getParamVEL19() {
        return paramVEL19;
    }
    
    public void setParamVEL19(Valor newParamVEL19) {
        this.paramVEL19 = newParamVEL19;
    }

    /**
     * Clears the grade, the ADA number and every value of both distributions.
     */
    public void zera() {
        this.grauUtilizacao.clear();
        this.numProcessoADAIbama.clear();
        this.distribuicaoAreaImovel.zeraValores();
        this.distribuicaoAreaUtilizada.zeraValores();
    }
    
    @Override
    protected List recuperarListaCamposPendencia() {
        // Adds the two parameter fields and the ADA number to the fields gathered by the
        // superclass, so they also take part in the pendency check.
        List vec = super.recuperarListaCamposPendencia();
        vec.add(paramVEL18);
        vec.add(paramVEL19);
        vec.add(numProcessoADAIbama);
        return vec;
    }
    
    /**
     * Links the form to its panel class by name.
     */
    public String getClasseFicha() {
        return PainelUtilizacaoImovel.class.getName();
    }
    
    public String getNomeAba() {
        return null;
    }
}
