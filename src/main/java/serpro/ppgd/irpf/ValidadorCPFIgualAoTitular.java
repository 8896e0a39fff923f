/*
 * Flags a CPF field whose text equals the titular's CPF, read through a weak reference.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class ValidadorCPFIgualAoTitular extends ValidadorDefault {

  /**
   * Weak reference, so the validator does not keep the titular CPF object alive.
   */
  private WeakReference titularRef;

  public ValidadorCPFIgualAoTitular(byte severidade, String mensagemValidacao, CPF titular) {
    super((byte) 3);
    this.setMensagemValidacao(mensagemValidacao);
    this.titularRef = new WeakReference(titular);
  }
  
  public final RetornoValidacao validarImplementado() {
	CPF titular = (CPF)this.titularRef.get();
    // Equal strings give an error with the stored message at severity 3; otherwise a severity 0
    // result.
    if (getInformacao().asString().equals(titular.asString())) {
      return new RetornoValidacao(this.getMensagemValidacao(), (byte) 3); 
    } else {
      return new RetornoValidacao((byte) 0);
    }
      
  }
}
