/*
 * Represents one detailed row of an income table: beneficiary type, payer CNPJ, beneficiary CPF,
 * payer name and amount, each a framework field owned by this object. The constructor fills the
 * type options and attaches validators and observers, passing the declaration to the ones that
 * need to consult it. A separate pending-fields list, filled and emptied by explicit calls, is
 * what the overridden lookup returns to the framework.
 */
package serpro.ppgd.irpf;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCNPJ;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class ItemQuadroTransporteDetalhado extends ObjetoNegocio implements ObjetoFicha {
  private Codigo tipo = new Codigo(this, "Beneficiário", new ArrayList());
  
  private CNPJ cnpjEmpresa = new CNPJ(this, "CNPJ da fonte pagadora");
  private CPF cpfBeneficiario = new CPF(this, "CPF do beneficiário");
  private Alfa nomeFonte = new Alfa(this, "Nome da fonte pagadora", 60);
  private CampoValor valor = new CampoValor(this, "Valor");
  /**
   * Calls the superclass version on purpose: the override below returns this same field, which is
   * still null while it is being initialised.
   */
  private List camposPendencia = super.recuperarListaCamposPendencia();
  public static final String TIPO_DEPENDENTE = "Dependente";
  public static final String TIPO_TITULAR = "Titular";
  
  public ItemQuadroTransporteDetalhado(DeclaracaoIRPF irpf) {    
    PreenchedorCodigo preenchedor = new PreenchedorCodigo(tipo);
    // Two option rows, each built from the same constant twice and closed by EOL, then applied to
    // tipo.
    preenchedor.add(TIPO_TITULAR).add(TIPO_TITULAR).EOL();
    preenchedor.add(TIPO_DEPENDENTE).add(TIPO_DEPENDENTE).EOL();
    preenchedor.aplicaAlteracoes();

    getTipo().addValidador(new Validacao((byte) 3, "Informe o tipo do beneficiário"));
	getTipo().addValidador(new ValidadorQuadroAuxiliarDependente(this, (byte) 3, irpf));
    getCpfBeneficiario().addValidador(new Validacao((byte) 3));    
    getCpfBeneficiario().addValidador(new ValidadorCPF((byte) 3));
    
    
    getCnpjEmpresa().addValidador(new Validacao((byte) 3));
    getCnpjEmpresa().addValidador(new ValidadorCNPJ((byte) 3));    
    getNomeFonte().addObservador(new ObservadorEspacosNormalizados());
    // The payer name is the only field validated with severity 2; every other field here uses 3.
    getNomeFonte().addValidador(new Validacao((byte) 2));
    getValor().addValidador(new Validacao((byte) 3));
    // The type observer is attached last, after all validators are in place.
    getTipo().addObservador(new ObservadorTipoBeneficiario(this, irpf)); 
  }

  /**
   * @return Returns the nomeFonte.
   */
  public Alfa getNomeFonte() {
    return nomeFonte;
  }
  /**
   * @return Returns the valor.
   */
  public Valor getValor() {
    return valor;
  }
  /**
   * @return Returns the cnpjEmpresa.
   */
  public CNPJ getCnpjEmpresa() {
    return cnpjEmpresa;
  }
  /**
   * @param tipo The tipo to set.
   */
  public void setTipo(Codigo tipo) {
    this.tipo = tipo;
  }
  /**
   * @return Returns the tipo.
   */
  public Codigo getTipo() {
    return tipo;
  }
  /**
   * @return Returns the cpfBeneficiario.
   */
  public CPF getCpfBeneficiario() {
    return cpfBeneficiario;
  }
    
  
  /**
   * Adds four fields; nomeFonte is never placed in the pending list. Calling this twice adds each
   * field twice.
   */
  public void adicionaCamposParaPendencia() {
  	camposPendencia.add(tipo);
  	camposPendencia.add(cpfBeneficiario);
  	camposPendencia.add(cnpjEmpresa);
  	camposPendencia.add(valor);
  }
  
  /**
   * Empties the same list the framework reads through recuperarListaCamposPendencia.
   */
  public void removeCamposParaPendencia() {
	camposPendencia.clear();
  }
  
  @Override
  protected List recuperarListaCamposPendencia() {
	  return camposPendencia;
  }
  
  @Override
  public String getClasseFicha() {
    // Fully qualified class name of the panel that displays this row.
    return "serpro.ppgd.irpf.gui.rendIsentos.PainelRendIsentos";
  }
  
  public String getNomeAba() {
    // No tab name is given for this row.
    return null;
  }
}
