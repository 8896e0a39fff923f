package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

/**
 * <P>Campos de valor e NI usados nos quadros de pagamentos efetuados
 *
 */
public final class PagamentoCampos {

  //Campos
  private Valor  valor;
  private NI ni;

  /**
   * Construtor
   */
  public PagamentoCampos() {
    // Both fields are created once here and never replaced, so the getters always return the same
    // instances.
    this.valor = new Valor(); 
    this.ni    = new NI();
  }


  /** 
   * @return Valor
   */
  public final Valor getValor() {
    return valor;
  }

  /** 
   * @return NI
   */
  public final NI getNi() {
    return ni;
  }  
}
