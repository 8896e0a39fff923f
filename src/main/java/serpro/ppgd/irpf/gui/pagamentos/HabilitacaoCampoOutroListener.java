package serpro.ppgd.irpf.gui.pagamentos;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener do painel de detalhe de pagamentos. É um evento que habilita ou
 * desabilita um componente de acordo com as informações no campo.
 */
final class HabilitacaoCampoOutroListener implements PropertyChangeListener {
    /** Painel de detalhe de pagamentos */
    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe
     *
     * @param pagamentos
     */
    HabilitacaoCampoOutroListener(PainelPagamentosDetalhe pagamentos) {
        this.painel = pagamentos;
    }

    /**
     * Ao ocorrer a atualização do campo, o componente é habilitado conforme o
     * estado de habilitação da informação do campo.
     *
     * @param evt
     *            Evento indicando que houve uma modificação
     */
    @Override
    public final void propertyChange(PropertyChangeEvent evt) {
        // Same rule as the primary listener, applied to the secondary pair: the event is not
        // inspected, so every change re-reads the secondary field's current enabled state.
        painel.componenteSecundario.setEnabled(painel.campoSecundario.getInformacao().isHabilitado());
    }

}
