package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.Valor;

/**
 * Guarda o valor e o NI de um pagamento.
 */
public final class Pagamento
{
    private Valor valor;
    private NI identificador;
    
    /**
     * Both fields are created here and have no setters, so the getters never return null.
     */
    public Pagamento()
    {
        valor = new Valor();
        identificador = new NI();
    }
    
    public final Valor getValor()
    {
        return valor;
    }
    
    public final NI getIdentificador()
    {
        return identificador;
    }
}
